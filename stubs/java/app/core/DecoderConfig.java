// Stand-in for media3 MediaCodecInfo (shrunk API as called here).
package app.core;

public final class DecoderConfig {
    public final String name;

    public DecoderConfig(String name) {
        this.name = name;
    }
}
