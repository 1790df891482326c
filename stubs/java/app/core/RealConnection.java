// Stand-in for okhttp RealConnection (shrunk API as called here).
package app.core;

import java.net.Socket;
import java.util.ArrayList;

public class RealConnection {
    /** Calls carried by this connection. */
    public final ArrayList p = new ArrayList();
    /** noNewExchanges. */
    public boolean j;
    /** The socket. */
    public Socket e;
}
