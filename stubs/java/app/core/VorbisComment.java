// Stand-in for media3 VorbisComment (shrunk API as called here).
package app.core;

public final class VorbisComment {
    public final String key;
    public final String value;

    public VorbisComment(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
