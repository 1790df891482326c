/*
 * Holds mutable track selection settings that build() passes to TrackSelectionParameters2 and that
 * init() reloads from one. The no-argument constructor sets every max limit and the viewport to
 * Integer.MAX_VALUE, leaves the min fields at 0, and gives each list field the shared empty list.
 * The int constructor leaves overrides and disabledTrackTypes null, so the override and disable
 * methods throw NullPointerException until init runs. Overrides are keyed by their target:
 * setOverride keeps one per track type, while putOverride only replaces the same target. The clear
 * and set methods return this for chaining.
 */
package app.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * A builder for {@link TrackSelectionParameters2}.
 */
public class TrackSelectionParameters {

    /**
     * Upper limits start at Integer.MAX_VALUE in the no-argument constructor.
     */
    public int maxVideoWidth;
    public int maxVideoHeight;
    public int maxVideoFrameRate;
    public int maxVideoBitrate;
    /**
     * Lower limits are never set by the no-argument constructor, so they start at 0.
     */
    public int minVideoWidth;
    public int minVideoHeight;
    public int minVideoFrameRate;
    public int minVideoBitrate;
    public boolean allowVideoNonSeamlessAdaptiveness;
    public boolean allowVideoMixedMimeTypeAdaptiveness;
    /**
     * This and the other Constants fields start as the one shared ArrayConstants.EMPTY instance.
     */
    public Constants preferredVideoMimeTypes;

    public int maxAudioBitrate;
    public int maxAudioChannelCount;
    public Constants preferredAudioLanguages;

    public Constants preferredTextLanguages;

    public boolean allowMultipleAdaptiveSelections;

    public Constants preferredTextRoleFlags;
    /**
     * An int, unlike the Constants-typed text and video role flag fields.
     */
    public int preferredAudioRoleFlags;

    public Constants preferredVideoRoleFlags;
    public int viewportWidth;
    public int viewportHeight;
    public int maxVideoAreaPixels;

    public Constants overrideAudioLanguages;
    public TunnelingMode tunnelingMode;

    public Constants overrideTextLanguages;
    public int rendererDisabledFlags;
    public boolean forceLowestBitrate;
    public Constants preferredTextLanguagesOverride;
    public int audioOffloadModeFlags;
    public boolean allowAudioMixedMimeTypeAdaptiveness;
    public boolean allowAudioMixedChannelCountAdaptiveness;
    public boolean allowAudioMixedSampleRateAdaptiveness;
    public boolean allowVideoMixedDecoderSupportAdaptiveness;

    /**
     * Keyed by each override's target, so one entry exists per target.
     */
    public HashMap overrides;
    /**
     * Track types are stored as boxed Integer values.
     */
    public HashSet disabledTrackTypes;

    public TrackSelectionParameters() {
        maxVideoWidth = Integer.MAX_VALUE;
        maxVideoHeight = Integer.MAX_VALUE;
        maxVideoFrameRate = Integer.MAX_VALUE;
        maxVideoBitrate = Integer.MAX_VALUE;
        maxAudioBitrate = Integer.MAX_VALUE;
        this.maxAudioChannelCount = Integer.MAX_VALUE;
        allowVideoNonSeamlessAdaptiveness = true;
        allowVideoMixedMimeTypeAdaptiveness = true;
        ConstantsMarker marker = Constants.MARKER;
        // One shared empty list serves every list field, so none starts null.
        ArrayConstants empty = ArrayConstants.EMPTY;
        this.preferredAudioLanguages = empty;
        preferredTextLanguages = empty;
        preferredVideoMimeTypes = empty;
        preferredAudioRoleFlags = 0;
        preferredTextRoleFlags = empty;
        preferredVideoRoleFlags = empty;
        viewportWidth = Integer.MAX_VALUE;
        viewportHeight = Integer.MAX_VALUE;
        maxVideoAreaPixels = Integer.MAX_VALUE;
        overrideAudioLanguages = empty;
        tunnelingMode = TunnelingMode.DEFAULT;
        allowMultipleAdaptiveSelections = false;
        overrideTextLanguages = empty;
        rendererDisabledFlags = 0;
        // forceLowestBitrate defaults to true, while every allowAudio flag and the mixed-decoder
        // flag default to false.
        forceLowestBitrate = true;
        preferredTextLanguagesOverride = empty;
        audioOffloadModeFlags = 0;
        allowAudioMixedMimeTypeAdaptiveness = false;
        allowAudioMixedChannelCountAdaptiveness = false;
        allowAudioMixedSampleRateAdaptiveness = false;
        allowVideoMixedDecoderSupportAdaptiveness = false;
        // Each instance made this way gets its own collections, which other builders do not share.
        overrides = new HashMap<>();
        disabledTrackTypes = new HashSet<>();
    }

    /**
     * Normalizes each given language and collects the results into a list.
     */
    public static ArrayConstants languagesOf(String[] languages) {
        // Languages keep their input order; a null array throws at the loop.
        final ListBuilder listBuilder = Constants.builder();
        for (String language : languages) {
            listBuilder.add(Constants2.normalize(language));
        }
        return listBuilder.build();
    }

    /**
     * Builds a {@link TrackSelectionParameters2} instance with the selected values.
     */
    public TrackSelectionParameters2 build() {
        return new TrackSelectionParameters2(this);
    }

    /**
     * Removes all track selection overrides.
     */
    public TrackSelectionParameters clearOverrides() {
        overrides.clear();
        return this;
    }

    /**
     * Removes all overrides whose target has the given type.
     */
    public TrackSelectionParameters clearOverridesForType(int trackType) {
        // Removing through the iterator avoids the ConcurrentModificationException that removing
        // from the map during this loop would raise.
        Iterator iterator = overrides.values().iterator();
        while (iterator.hasNext()) {
            SelectionOverride override = (SelectionOverride) iterator.next();
            if (override.target.type == trackType) {
                iterator.remove();
            }
        }

        return this;
    }

    /**
     * Copies every field from built parameters so editing can resume from them.
     */
    public final void init(TrackSelectionParameters2 parameters) {
        maxVideoWidth = parameters.maxVideoWidth;
        maxVideoHeight = parameters.maxVideoHeight;
        maxVideoFrameRate = parameters.maxVideoFrameRate;
        maxVideoBitrate = parameters.maxVideoBitrate;
        minVideoWidth = parameters.minVideoWidth;
        minVideoHeight = parameters.minVideoHeight;
        minVideoFrameRate = parameters.minVideoFrameRate;
        minVideoBitrate = parameters.minVideoBitrate;
        maxAudioBitrate = parameters.maxAudioBitrate;
        maxAudioChannelCount = parameters.maxAudioChannelCount;
        allowVideoNonSeamlessAdaptiveness = parameters.allowVideoNonSeamlessAdaptiveness;
        allowVideoMixedMimeTypeAdaptiveness = parameters.allowVideoMixedMimeTypeAdaptiveness;
        preferredTextLanguages = parameters.preferredTextLanguages;
        preferredAudioLanguages = parameters.preferredAudioLanguages;
        preferredVideoMimeTypes = parameters.preferredVideoMimeTypes;
        preferredAudioRoleFlags = parameters.preferredAudioRoleFlags;
        preferredTextRoleFlags = parameters.preferredTextRoleFlags;
        viewportWidth = parameters.viewportWidth;
        preferredVideoRoleFlags = parameters.preferredVideoRoleFlags;
        viewportHeight = parameters.viewportHeight;
        maxVideoAreaPixels = parameters.maxVideoAreaPixels;
        overrideAudioLanguages = parameters.overrideAudioLanguages;
        tunnelingMode = parameters.tunnelingMode;
        allowMultipleAdaptiveSelections = parameters.allowMultipleAdaptiveSelections;
        overrideTextLanguages = parameters.overrideTextLanguages;
        rendererDisabledFlags  = parameters.rendererDisabledFlags;
        forceLowestBitrate  = parameters.forceLowestBitrate;
        preferredTextLanguagesOverride  = parameters.preferredTextLanguagesOverride;
        audioOffloadModeFlags  = parameters.audioOffloadModeFlags;
        allowAudioMixedMimeTypeAdaptiveness = parameters.allowAudioMixedMimeTypeAdaptiveness;
        allowAudioMixedChannelCountAdaptiveness = parameters.allowAudioMixedChannelCountAdaptiveness;
        allowAudioMixedSampleRateAdaptiveness = parameters.allowAudioMixedSampleRateAdaptiveness;
        allowVideoMixedDecoderSupportAdaptiveness =  parameters.allowVideoMixedDecoderSupportAdaptiveness;
        // The set and map are copied into new instances, so later edits here leave the source's
        // collections alone; their elements and the list fields stay shared.
        disabledTrackTypes = new HashSet<>(parameters.disabledTrackTypes);
        overrides = new HashMap<>(parameters.overrides);
    }

    /**
     * Adds or removes the given track type from the set of disabled track types.
     *
     * @param trackType The track type.
     * @param disabled  Whether the track type should be disabled.
     */
    public TrackSelectionParameters setTrackTypeDisabled(int trackType, boolean disabled) {
        // trackType is boxed; adding a type already present or removing an absent one changes
        // nothing.
        if (disabled) {
            disabledTrackTypes.add(trackType);
        } else {
            disabledTrackTypes.remove(trackType);
        }

        return this;
    }

    /**
     * Replaces all overrides of the override's target type with the given override.
     */
    public TrackSelectionParameters setOverride(SelectionOverride override) {
        OverrideTarget mappedTrackInfo = override.target;
        // Clearing first drops every override of this type, even under other targets: two video
        // overrides followed by setOverride with a third video one leaves just that one.
        clearOverridesForType(mappedTrackInfo.type);
        overrides.put(mappedTrackInfo , override);

        return this;
    }

    /**
     * Unlike setOverride, nothing is cleared, so overrides of one type can pile up under different
     * targets; an override with the same target is replaced.
     */
    public void putOverride(SelectionOverride override) {
        overrides.put(override.target, override);
    }

    /**
     * Leaves every field at its default value.
     */
    public TrackSelectionParameters(int ignored) {
    }
}
