/*
 * An ExchangePlan for a connection that already exists. It is ready at once, and handleSuccess
 * returns the stored connection. Cancel, retry and both connect calls throw IllegalStateException,
 * because this plan has no further step.
 */
package app.core;

public final class ConnectedPlan implements ExchangePlan {

    public final ActiveConnection connection;

    public ConnectedPlan(ActiveConnection connection) {
        WindowUtils.checkNotNull(connection, "connection");
        this.connection = connection;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final ConnectionPlan connectTcp() {
        throw new IllegalStateException("already connected");
    }

    @Override
    public final ExchangePlan retry() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final ActiveConnection handleSuccess() {
        return this.connection;
    }

    @Override
    public final ConnectionPlan connectTls() {
        throw new IllegalStateException("already connected");
    }
}
