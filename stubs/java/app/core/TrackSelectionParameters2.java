// Stand-in for media3 TrackSelectionParameters (shrunk API as called here).
package app.core;

import android.os.Bundle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class TrackSelectionParameters2 extends TrackSelectionParams2 {
    public final int maxVideoWidth;
    public final int maxVideoHeight;
    public final int maxVideoFrameRate;
    public final int maxVideoBitrate;
    public final int minVideoWidth;
    public final int minVideoHeight;
    public final int minVideoFrameRate;
    public final int minVideoBitrate;
    public final int maxAudioBitrate;
    public final int maxAudioChannelCount;
    public final boolean allowVideoNonSeamlessAdaptiveness;
    public final boolean allowVideoMixedMimeTypeAdaptiveness;
    public final Constants preferredVideoMimeTypes;
    public final Constants preferredAudioLanguages;
    public final Constants preferredTextLanguages;
    public final int preferredAudioRoleFlags;
    public final Constants preferredTextRoleFlags;
    public final Constants preferredVideoRoleFlags;
    public final int viewportWidth;
    public final int viewportHeight;
    public final int maxVideoAreaPixels;
    public final Constants overrideAudioLanguages;
    public final TunnelingMode tunnelingMode;
    public final boolean allowMultipleAdaptiveSelections;
    public final Constants overrideTextLanguages;
    public final int rendererDisabledFlags;
    public final boolean forceLowestBitrate;
    public final Constants preferredTextLanguagesOverride;
    public final int audioOffloadModeFlags;
    public final boolean allowAudioMixedMimeTypeAdaptiveness;
    public final boolean allowAudioMixedChannelCountAdaptiveness;
    public final boolean allowAudioMixedSampleRateAdaptiveness;
    public final boolean allowVideoMixedDecoderSupportAdaptiveness;
    public final Map overrides;
    public final Set disabledTrackTypes;
    /**
     * These three values are fixed here and never taken from the source parameters, unlike media3,
     * where a builder sets them.
     */
    public final AudioOffloadPrefs audioOffloadPreferences = AudioOffloadPrefs.DEFAULT;
    public final boolean constrainAudioChannelCount = true;
    public final boolean notifySpatializerChanges = false;

    public TrackSelectionParameters2(TrackSelectionParameters b) {
        maxVideoWidth = b.maxVideoWidth;
        maxVideoHeight = b.maxVideoHeight;
        maxVideoFrameRate = b.maxVideoFrameRate;
        maxVideoBitrate = b.maxVideoBitrate;
        minVideoWidth = b.minVideoWidth;
        minVideoHeight = b.minVideoHeight;
        minVideoFrameRate = b.minVideoFrameRate;
        minVideoBitrate = b.minVideoBitrate;
        maxAudioBitrate = b.maxAudioBitrate;
        maxAudioChannelCount = b.maxAudioChannelCount;
        allowVideoNonSeamlessAdaptiveness = b.allowVideoNonSeamlessAdaptiveness;
        allowVideoMixedMimeTypeAdaptiveness = b.allowVideoMixedMimeTypeAdaptiveness;
        preferredVideoMimeTypes = b.preferredVideoMimeTypes;
        preferredAudioLanguages = b.preferredAudioLanguages;
        preferredTextLanguages = b.preferredTextLanguages;
        preferredAudioRoleFlags = b.preferredAudioRoleFlags;
        preferredTextRoleFlags = b.preferredTextRoleFlags;
        preferredVideoRoleFlags = b.preferredVideoRoleFlags;
        viewportWidth = b.viewportWidth;
        viewportHeight = b.viewportHeight;
        maxVideoAreaPixels = b.maxVideoAreaPixels;
        overrideAudioLanguages = b.overrideAudioLanguages;
        tunnelingMode = b.tunnelingMode;
        allowMultipleAdaptiveSelections = b.allowMultipleAdaptiveSelections;
        overrideTextLanguages = b.overrideTextLanguages;
        rendererDisabledFlags = b.rendererDisabledFlags;
        forceLowestBitrate = b.forceLowestBitrate;
        preferredTextLanguagesOverride = b.preferredTextLanguagesOverride;
        audioOffloadModeFlags = b.audioOffloadModeFlags;
        allowAudioMixedMimeTypeAdaptiveness = b.allowAudioMixedMimeTypeAdaptiveness;
        allowAudioMixedChannelCountAdaptiveness = b.allowAudioMixedChannelCountAdaptiveness;
        allowAudioMixedSampleRateAdaptiveness = b.allowAudioMixedSampleRateAdaptiveness;
        allowVideoMixedDecoderSupportAdaptiveness = b.allowVideoMixedDecoderSupportAdaptiveness;
        // Plain mutable copies here, where media3 keeps immutable collections.
        overrides = new HashMap(b.overrides);
        disabledTrackTypes = new HashSet(b.disabledTrackTypes);
    }

    public TrackSelectionParameters2(gd2 b) {
        this(b.values);
    }

    /**
     * Returns an empty builder, unlike media3, whose buildUpon starts from this object's values.
     */
    public ParamsBuilder buildUpon() {
        return new ParamsBuilder();
    }

    /**
     * Only three values go into the bundle here, while media3 writes every field.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("maxVideoWidth", maxVideoWidth);
        bundle.putInt("maxVideoHeight", maxVideoHeight);
        bundle.putInt("maxAudioBitrate", maxAudioBitrate);
        return bundle;
    }

    /**
     * Compares seven fields only, unlike media3, which compares every field; hashCode uses the
     * same seven.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackSelectionParameters2)) {
            return false;
        }
        TrackSelectionParameters2 that = (TrackSelectionParameters2) other;
        return maxVideoWidth == that.maxVideoWidth && maxVideoHeight == that.maxVideoHeight
                && maxVideoBitrate == that.maxVideoBitrate && maxAudioBitrate == that.maxAudioBitrate
                && forceLowestBitrate == that.forceLowestBitrate && overrides.equals(that.overrides)
                && disabledTrackTypes.equals(that.disabledTrackTypes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(maxVideoWidth, maxVideoHeight, maxVideoBitrate, maxAudioBitrate, forceLowestBitrate, overrides, disabledTrackTypes);
    }
}
