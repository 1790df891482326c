// Stand-in for okio Timeout under its shrunk name (SocketSource.getTimeout); the body is in IoTimeout.
package app.core;

public class mb2 extends IoTimeout {
}
