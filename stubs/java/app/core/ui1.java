// Stand-in for Play services OnConnectionFailedListener (shrunk API as called here).
package app.core;

public interface ui1 {
    void m(ConnectionResult result);
}
