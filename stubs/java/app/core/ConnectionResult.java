// Stand-in for Play services ConnectionResult (shrunk API as called here).
package app.core;

public class ConnectionResult {
    public final int j;

    public ConnectionResult(int code) {
        this.j = code;
    }
}
