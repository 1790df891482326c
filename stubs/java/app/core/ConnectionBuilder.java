// Stand-in for an unidentified library builder of ConnectionKey values (shrunk API as called here).
package app.core;

public final class ConnectionBuilder {
    public String name;
    public int port;
    public String path;
    public int version;
    public String token;
    public String accountId;
    public int flags;
    public String region;
}
