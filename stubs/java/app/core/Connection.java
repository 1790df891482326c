// Stand-in for media3 SpatializerWrapper (shrunk API as called here).
package app.core;

public final class Connection {
    public boolean enabled;
    public Object handler;
    public Object spatializer;
    public Object listener;
}
