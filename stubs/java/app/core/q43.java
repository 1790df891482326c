// Stand-in for protobuf-lite RawMessageInfo under its shrunk name (shrunk API as called here).
package app.core;

// Holds the message info as given; the info string is not read here.
public class q43 {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public q43(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
