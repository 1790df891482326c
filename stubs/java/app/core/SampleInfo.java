// Stand-in for media3 SampleDataQueue extras holder (shrunk API as called here).
package app.core;

public final class SampleInfo {
    public int size;
    public long offset;
    public Object cipherInfo;
}
