/*
 * Immutable record of the server fields from a login, set once in the constructor.
 */
package app.core;

/** Server data of a login (server_info): host, ports, protocol and the One UI flag. */
public final class ServerAddress {
    /**
     * A boxed Boolean, but the constructor takes a primitive, so it is never null.
     */
    public final Boolean oneUi;
    public final String host;
    public final String httpPort;
    public final String httpsPort;
    /**
     * Host, ports and protocol are stored as strings exactly as given, with no check between them.
     */
    public final String protocol;

    public ServerAddress(boolean oneUi, String host, String httpPort, String httpsPort, String protocol) {
        this.oneUi = oneUi;
        this.host = host;
        this.httpPort = httpPort;
        this.httpsPort = httpsPort;
        this.protocol = protocol;
    }

    public final Boolean getOneUi() {
        return oneUi;
    }

    public final String getHost() {
        return host;
    }

    public final String getHttpPort() {
        return httpPort;
    }

    public final String getHttpsPort() {
        return httpsPort;
    }

    public final String getProtocol() {
        return protocol;
    }
}
