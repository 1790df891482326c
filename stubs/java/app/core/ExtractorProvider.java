// Stand-in for media3 ProgressiveMediaExtractor factory, merged by kind (shrunk API as called here).
package app.core;

public final class ExtractorProvider {
    public final int kind;
    public final Object value;

    public ExtractorProvider(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
