// Stand-in for media3 MediaCodecInfo (shrunk API as called here).
package app.core;

public class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
