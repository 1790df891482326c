// Stand-in for media3 DefaultExtractorsFactory (shrunk API as called here).
package app.core;

public class zz implements qc0 {
    /** Constant-bitrate seeking flags. */
    public int o;
}
