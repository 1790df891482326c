// Stand-in for media3 TrackSelectionOverride (shrunk API as called here).
package app.core;

import java.util.List;

public final class SelectionOverride {
    public final OverrideTarget target;
    public final Item group;
    public final List<Integer> trackIndices;

    public SelectionOverride(OverrideTarget target, Item group, List<Integer> trackIndices) {
        this.target = target;
        this.group = group;
        this.trackIndices = trackIndices;
    }
}
