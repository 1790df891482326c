// Stand-in for media3 HLS playlist tracker holder under its shrunk name (shrunk API as called here).
package app.core;

public class in0 {
    public c30 k;
}
