// Stand-in for Play services OnConnectionFailedListener (shrunk API as called here).
package app.core;

public interface yi {
    void w(vt connectionResult);
}
