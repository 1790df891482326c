// Stand-in for okhttp RoutePlanner.Plan (shrunk API as its implementors wrote it).
package app.core;

public interface ExchangePlan {
    boolean isReady();

    void cancel();

    ConnectionPlan connectTcp();

    ExchangePlan retry();

    ActiveConnection handleSuccess();

    ConnectionPlan connectTls();
}
