// Stand-in for media3 Tracks.Group (shrunk API as called here).
package core;

import app.core.ErrorResponse;
import app.core.Item;

/**
 * Unlike media3, never checks that selected matches the group length.
 */
public final class TrackGroupEntry {
    public final Item group;
    public final int length;
    public final boolean[] selected;

    public TrackGroupEntry(Item group, boolean[] selected) {
        this.group = group;
        this.length = group.length;
        this.selected = selected;
    }

    public ErrorResponse getFormat(int index) {
        return group.formats[index];
    }
}
