// Stand-in for a merged library class: protobuf-lite Writer, media3 Vorbis comment header, Guava Splitter (shrunk API as called here).
package app.core;

public final class ProtoWriter {
    public final int kind;
    // Kind 8: the comment strings.
    public final Object value;
    // As a splitter: the separator matcher.
    public Object separatorMatcher;

    public ProtoWriter(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
