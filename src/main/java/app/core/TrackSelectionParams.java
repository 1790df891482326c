/*
 * Track-selection parameters layered on gd2. The overridden builder calls delegate to gd2 and
 * return this instance, so calls can be chained. buildUpon goes through a FormatSelection snapshot
 * and the copy constructor to give an independent object to edit. The copy constructor copies the
 * base fields through e, then copies its own flags, deep-copies the per-renderer override maps and
 * clones the disabled-renderer flags. build returns the same object without copying.
 */
package app.core;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class TrackSelectionParams extends gd2 {

    public final boolean forceLowestBitrate2;
    public final boolean exceedAudioConstraints;
    public final boolean exceedVideoConstraints;
    public boolean allowAudioMixedMimeTypes;
    public final boolean allowAudioNonSeamless;
    public final boolean allowVideoMixedMimeTypes;
    public final boolean allowVideoNonSeamless;
    public boolean allowAudioSwitch;
    public boolean allowVideoSwitch;
    /**
     * Keyed by renderer index; each value is a Map of overrides.
     */
    public final SparseArray selectionOverrides;
    public final SparseBooleanArray rendererDisabled;

    @Override
    public final void a(dd2 override) {
        // Overrides are keyed by their a field, so a second override with the same key replaces
        // the first.
        this.H.put(override.a, override);
    }

    @Override
    public final TrackSelectionParams2 b() {
        return new FormatSelection(this);
    }

    @Override
    public final gd2 c() {
        // This override and the three after it only narrow the return type to this instance.
        super.c();
        return this;
    }

    @Override
    public final gd2 d(int i) {
        super.d(i);
        return this;
    }

    @Override
    public final gd2 g(dd2 override) {
        super.g(override);
        return this;
    }

    @Override
    public final gd2 h(int i, boolean flag) {
        super.h(i, flag);
        return this;
    }

    // Parameters-style calls of the player settings (ClickHandler3): a copy to edit, then itself.
    public final TrackSelectionParams buildUpon() {
        // The result shares no override maps or disabled flags with this object.
        return new TrackSelectionParams(new FormatSelection(this));
    }

    public final TrackSelectionParams clearOverridesOfType(int trackType) {
        d(trackType);
        return this;
    }

    public final TrackSelectionParams setTrackTypeDisabled(int trackType, boolean disabled) {
        h(trackType, disabled);
        return this;
    }

    public final TrackSelectionParams build() {
        // No copy is made, so later changes to the returned object also change this one.
        return this;
    }

    public final void setEntries(Set set) {
        this.I.clear();
        this.I.addAll(set);
    }

    /**
     * By default, audio mixed MIME types and audio switching are off, and every other flag is on.
     */
    public TrackSelectionParams() {
        this.selectionOverrides = new SparseArray();
        this.rendererDisabled = new SparseBooleanArray();
        this.forceLowestBitrate2 = true;
        this.allowAudioMixedMimeTypes = false;
        this.allowVideoMixedMimeTypes = true;
        this.allowVideoNonSeamless = true;
        this.allowAudioNonSeamless = true;
        this.exceedAudioConstraints = true;
        this.exceedVideoConstraints = true;
        this.allowVideoSwitch = true;
        this.allowAudioSwitch = false;
    }

    public TrackSelectionParams(FormatSelection formatSelection) {
        // Base fields are copied through e before this class's own fields are set.
        super(0);
        e(formatSelection);
        this.forceLowestBitrate2 = formatSelection.forceLowestBitrate2;
        this.allowAudioMixedMimeTypes = formatSelection.allowAudioMixedMimeTypes;
        this.allowVideoMixedMimeTypes = formatSelection.allowVideoMixedMimeTypes;
        this.allowVideoNonSeamless = formatSelection.allowVideoNonSeamless;
        this.allowAudioNonSeamless = formatSelection.allowAudioNonSeamless;
        this.exceedAudioConstraints = formatSelection.exceedAudioConstraints;
        this.exceedVideoConstraints = formatSelection.exceedVideoConstraints;
        this.allowVideoSwitch = formatSelection.allowVideoSwitch;
        // This value comes from the source's allowTrackSwitch field, not from a field named for
        // audio.
        this.allowAudioSwitch = formatSelection.allowTrackSwitch;
        SparseArray source = formatSelection.selectionOverrides;
        SparseArray copy = new SparseArray<>();
        // Deep-copies each per-renderer override map
        for (int i = 0; i < source.size(); i++) {
            // Each map is re-created. For example, if source key 0 maps to {x→y}, the copy gets a
            // new HashMap with x→y, and putting into it leaves the source unchanged. The keys and
            // values themselves stay shared.
            copy.put(source.keyAt(i), new HashMap((Map) source.valueAt(i)));
        }
        this.selectionOverrides = copy;
        // The clone gives this instance its own flag array, so toggling one side leaves the other
        // unchanged.
        this.rendererDisabled = formatSelection.rendererDisabled.clone();
    }
}
