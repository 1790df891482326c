// Stand-in for media3 TrackGroup (shrunk API as called here).
package app.core;

public final class Item {
    public static final String f = Integer.toString(0, 36);
    public static final String g = Integer.toString(1, 36);

    public final String id;
    public final ErrorResponse[] formats;
    public final int length;
    public final int type;
    /** The group as a bundle entry list holder. */
    public final Object c;

    public Item(String id, ErrorResponse[] formats) {
        this.id = id;
        this.formats = formats;
        this.length = formats.length;
        // Media3 rejects an empty format array and recognises more MIME kinds, but here an empty
        // array or an unrecognised kind gives -1.
        this.type = formats.length == 0 ? -1 : typeOf(formats[0].sampleMimeType);
        this.c = this;
    }

    public static int typeOf(String mimeType) {
        if (mimeType == null) {
            return -1;
        }
        if (mimeType.startsWith("audio")) {
            return 1;
        }
        if (mimeType.startsWith("video")) {
            return 2;
        }
        return mimeType.startsWith("text") ? 3 : -1;
    }
}
