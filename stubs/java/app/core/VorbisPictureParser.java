// Stand-in for media3 PictureFrame.fromPictureBlock (shrunk API as called here).
package app.core;

public final class VorbisPictureParser {
    private VorbisPictureParser() {
    }

    /** The picture block's bytes as read; the picture itself is not decoded here. */
    public static Object parse(ParsableByteArray block) {
        return block;
    }
}
