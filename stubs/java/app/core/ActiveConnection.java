// Stand-in for okhttp RealConnection (shrunk API as called here).
package app.core;

public class ActiveConnection {
    public boolean noNewExchanges;

    public final void noNewExchanges() {
        noNewExchanges = true;
    }
}
