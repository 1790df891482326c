// Stand-in for media3 TrackGroupArray (shrunk API as called here).
package app.core;

public final class ParcelableResult {
    public final Item[] groups;
    public final int length;

    public ParcelableResult(Item... groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    public Item get(int index) {
        return groups[index];
    }
}
