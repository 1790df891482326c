// Stand-in for media3 Tracks (shrunk API as called here).
package app.core;

import java.util.List;

public final class TrackSet {
    public final List groups;

    public TrackSet(List groups) {
        this.groups = groups;
    }
}
