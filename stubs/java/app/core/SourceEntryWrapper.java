// Stand-in for a media3 source entry wrapper (shrunk API as called here).
package app.core;

public final class SourceEntryWrapper {
    public final SourceEntry entry;

    public SourceEntryWrapper(SourceEntry entry) {
        this.entry = entry;
    }
}
