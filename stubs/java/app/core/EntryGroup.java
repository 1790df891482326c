// Stand-in for media3 SsManifest.StreamElement (shrunk API as called here).
package app.core;

public final class EntryGroup {
    public final ErrorResponse[] entries;

    public EntryGroup(ErrorResponse[] entries) {
        this.entries = entries;
    }

    public EntryGroup copyWithEntries(ErrorResponse[] entries) {
        return new EntryGroup(entries);
    }
}
