// Stand-in for media3 SeiReader (shrunk API as called here).
package app.core;

public class SeiReader {
    public Object[] outputs = new Object[0];
}
