/*
 * Selects track formats for one renderer type and holds the current selection parameters behind a
 * shared lock. Parameters start from FormatSelection.DEFAULT_INSTANCE, are replaced through
 * onEvent and setParametersInternal, and are read through getParameters. A real change, or a
 * condition checked in a maybeInvalidate method, posts a message code to the inherited
 * invalidationListener's handler. onStart checks the calling thread, detaches any spatializer
 * listener and drops the listener and bandwidth source. The static helpers rank languages and
 * labels, gather overrides by type, and group compatible formats for selectAudioTracks.
 */
package app.core;

import android.content.Context;
import android.media.Spatializer;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public final class DefaultTrackSelector extends AbstractHandler implements TrackSelectorCallback {

    public static final SortOrder DEFAULT_FACTORY;

    static {
        DEFAULT_FACTORY = new ComparatorOrder(new MultiComparator(4));
    }

    /**
     * Guards reads and writes of parameters and the checks on trackingThread and
     * spatializerHelper; the lock is never held while a message is sent to invalidationListener.
     */
    public final Object lock = new Object();
    public final Context appContext;
    public final SpliceEventCommand bandwidthMeter;
    /**
     * When set, onStart checks the calling thread against it; while null, that check is skipped.
     */
    public Thread trackingThread;
    public FormatSelection parameters;
    /**
     * Holds the Spatializer, its state listener and the Handler used on API 32 and above; onStart
     * detaches the listener and sets this to null.
     */
    public Connection spatializerHelper;
    public Boolean spatializerEnabled;
    public AudioAttrs audioAttributes;

    /**
     * Instantiates a new DefaultTrackSelector with the default parameters.
     *
     * @param activity An Android activity
     */
    public DefaultTrackSelector(ThemedActivity activity) {
        this.appContext = activity.getApplicationContext();
        this.bandwidthMeter = new SpliceEventCommand(3);
        FormatSelection parameters = FormatSelection.DEFAULT_INSTANCE;
        if (parameters != null) {
            this.parameters = parameters;
        } else {
            TrackSelectionParams builder = new TrackSelectionParams(parameters);
            builder.apply(parameters);
            this.parameters = new FormatSelection(builder);
        }
        this.audioAttributes = AudioAttrs.DEFAULT;
        boolean constrainAudioChannelCount = this.parameters.constrainAudioChannelCount;
    }

    // Index of the first entry in formatGroup that matches one of the format's labels.
    public static int baseRendererClassesDiff(ErrorResponse format, Constants formatGroup) {
        // The outer loop walks formatGroup, so the lowest matching group index wins whatever the
        // label order: formatGroup ["en","fr"] with labels ["fr","en"] gives 0. No match gives
        // Integer.MAX_VALUE, larger than any real index when used as a rank.
        for (int i = 0; i < formatGroup.size(); i++) {
            for (int j = 0; j < format.labels.size(); j++) {
                if (((FormatLabel) format.labels.get(j)).text.equals(formatGroup.get(i))) {
                    return i;
                }
            }
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Stores each override found in parameters.overrides under its group's type. The first
     * override seen for a type is kept unless it selects no track indices and a later one does: an
     * empty override followed by one with indices [0,2] leaves the second, while two non-empty
     * ones keep the first.
     */
    public static void addBestVariants(ParcelableResult trackGroups, FormatSelection parameters, HashMap overrides) {
        for (int i = 0; i < trackGroups.length; i++) {
            Item trackGroup = trackGroups.get(i);
            SelectionOverride override = (SelectionOverride) parameters.overrides.get(trackGroup);
            if (override != null) {
                Item group = override.group;
                SelectionOverride bestOverride = (SelectionOverride) overrides.get(group.type);
                if (bestOverride == null || bestOverride.trackIndices.isEmpty() && !override.trackIndices.isEmpty()) {
                    overrides.put(group.type, override);
                }
            }
        }
    }

    /**
     * Scores format.language against the requested language: 4 exact, 3 when either is a prefix of
     * the other ("en" and "en-US"), 2 when only the part before the first hyphen agrees ("en-US"
     * and "en-GB"), else 0. If either side is null or empty, the score is 1 only when
     * allowUndeterminedFormatSupport is set and the format's language is the missing one;
     * otherwise it is 0.
     */
    public static int getFormatSupport(
            ErrorResponse format, String language, boolean allowUndeterminedFormatSupport) {
        if (TextUtils.isEmpty(language) || !language.equals(format.language)) {
            String formatBaseLanguage = normalizeLanguage(language);
            String formatLanguage = normalizeLanguage(format.language);
            if (formatLanguage == null || formatBaseLanguage == null) {
                return allowUndeterminedFormatSupport && formatLanguage == null ? 1 : 0;
            } else if (!formatLanguage.startsWith(formatBaseLanguage) && !formatBaseLanguage.startsWith(formatLanguage)) {
                String text = Constants2.TEXT;
                return formatLanguage.split("-", 2)[0].equals(formatBaseLanguage.split("-", 2)[0]) ? 2 : 0;
            } else {
                return 3;
            }
        } else {
            return 4;
        }
    }

    /**
     * Maps null and empty to null so getFormatSupport treats both as undetermined; any other value
     * is returned unchanged.
     */
    public static String normalizeLanguage(String language) {
        return TextUtils.isEmpty(language) || TextUtils.equals(language, "") ? null : language;
    }

    /**
     * Rejects the format when formatSupport has none of the bits in 0xe00. requireHostHandling
     * also demands bit 0x800, and requireGapless demands bit 0x400, but only for formats with a
     * nonzero encoderDelay or encoderPadding. For example, 0x400 passes the first test but fails
     * when host handling is required.
     */
    public static boolean isSupportedAudio(
            FormatSelection parameter, int formatSupport, ErrorResponse format) {
        if ((formatSupport & 0xe00) == 0) {
            return false;
        }
        AudioOffloadPrefs audioOffloadPreferences = parameter.audioOffloadPreferences;
        if (audioOffloadPreferences.requireHostHandling && (formatSupport & 0x800) == 0) {
            return false;
        }
        boolean hasGaplessInfo = format.encoderDelay != 0 || format.encoderPadding != 0;
        if (audioOffloadPreferences.requireGapless && hasGaplessInfo && (formatSupport & 0x400) == 0) {
            return false;
        }
        return true;
    }

    @Override
    public final void onStart() {
        synchronized (lock) {
            if (trackingThread != null) {
                Checks.checkState("DefaultTrackSelector is accessed on the wrong thread.",
                        trackingThread == Thread.currentThread());
            }
        }
        // Removal needs API 32. The listener is removed and the handler's pending work cleared
        // only when both the listener and the handler are present, but the helper is dropped
        // either way.
        if (Build.VERSION.SDK_INT >= 32) {
            Connection helper = spatializerHelper;
            if (helper != null) {
                Handler handler = (Handler) helper.handler;
                Spatializer spatializer = (Spatializer) helper.spatializer;
                if (spatializer != null) {
                    SpatializerStateListener listener = (SpatializerStateListener) helper.listener;
                    if (listener != null && handler != null) {
                        spatializer.removeOnSpatializerStateChangedListener(listener);
                        handler.removeCallbacksAndMessages(null);
                    }
                }
                spatializerHelper = null;
            }
        }
        this.invalidationListener = null;
        this.bandwidthSource = null;
    }

    @Override
    public final void onEvent(BaseParameters param) {
        // A FormatSelection is stored directly first, and the merge below still runs for it,
        // starting from whatever getParameters now returns.
        if (param instanceof FormatSelection) {
            setParametersInternal((FormatSelection) param);
        }
        // Builds a new FormatSelection from the current parameters with param applied over them,
        // then stores it through the same change check.
        TrackSelectionParams config = new TrackSelectionParams(getParameters());
        config.apply(param);
        setParametersInternal(new FormatSelection(config));
    }

    /**
     * Get the FormatSelection
     *
     * @return A FormatSelection
     */
    public final FormatSelection getParameters() {
        synchronized (lock) {
            return parameters;
        }
    }

    public final void maybeInvalidateAudioTracks() {
        boolean shouldInvalidate;
        // The decision is made under the lock and message 10 is posted outside it. All four
        // conditions must hold: constrainAudioChannelCount, API 32 or higher, a present
        // spatializer helper, and that helper's enabled flag.
        synchronized (lock) {
            shouldInvalidate = parameters.constrainAudioChannelCount
                    && Build.VERSION.SDK_INT >= 32
                    && spatializerHelper != null
                    && spatializerHelper.enabled;
        }
        if (shouldInvalidate) {
            ControllerHolder invalidationListener = this.invalidationListener;
            if (invalidationListener != null) {
                invalidationListener.messageHandler.sendEmptyMessage(10);
            }
        }
    }

    public final void maybeInvalidateSpatializer() {
        boolean preferHeadTrackingWithSpatializer;
        synchronized (lock) {
            preferHeadTrackingWithSpatializer = this.parameters.notifySpatializerChanges;
        }
        if (preferHeadTrackingWithSpatializer) {
            ControllerHolder invalidationListener = this.invalidationListener;
            if (invalidationListener != null) {
                invalidationListener.messageHandler.sendEmptyMessage(26);
            }
        }
    }

    public final void setParametersInternal(FormatSelection newParameters) {
        boolean parametersChanged;
        synchronized (lock) {
            // Comparing and swapping in one locked block means that, of two concurrent calls with
            // the same new value, only the first sees a change.
            parametersChanged = !this.parameters.equals(newParameters);
            this.parameters = newParameters;
        }
        // Equal parameters log no warning and post nothing.
        if (parametersChanged) {
            if (newParameters.constrainAudioChannelCount && appContext == null) {
                WindowUtils.logWarning(
                        "Audio channel count constraints cannot be applied without reference to Context. Build the track selector instance with one of the non-deprecated constructors that take a Context argument.");
            }
            ControllerHolder invalidationListener = this.invalidationListener;
            if (invalidationListener != null) {
                invalidationListener.messageHandler.sendEmptyMessage(10);
            }
        }
    }

    /**
     * Walks every track group of every renderer whose type equals rendererType and has
     * formatSelector evaluate it with formatSupport[groupIndex][trackIndex]. It then returns the
     * comparator's best candidate list, or null when no format is eligible.
     */
    public static Pair selectAudioTracks(
            int rendererType, RendererTrackInfo groups, int[][][] formatSupport, FormatEvaluator formatSelector, Comparator comparator) {
        ArrayList selections = new ArrayList<>();

        for (int groupIndex = 0; groupIndex < groups.rendererCount; groupIndex++) {
            if (rendererType == groups.rendererTypes[groupIndex]) {
                ParcelableResult trackGroup = groups.trackGroups[groupIndex];

                for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                    Item track = trackGroup.get(trackIndex);
                    EmptyLists formats =
                            formatSelector.evaluate(groupIndex, track, formatSupport[groupIndex][trackIndex]);
                    int trackFormatCount = track.length;
                    // Marks formats already pulled into an earlier format's list, so they never
                    // start a list of their own.
                    boolean[] usedFormats = new boolean[trackFormatCount];

                    for (int formatIndex = 0; formatIndex < trackFormatCount; formatIndex++) {
                        FormatBase format = (FormatBase) formats.get(formatIndex);
                        int support = format.getSelectionEligibility();
                        if (usedFormats[formatIndex] || support == 0) {
                            continue;
                        }
                        AbstractCollection selectedFormats;
                        // Eligibility 1 gives a one-format list. Any other nonzero value starts a
                        // list that collects each later format with eligibility 2 that
                        // isCompatible with it. For eligibilities [2,0,2] with formats 0 and 2
                        // compatible, the only list is [0,2]; for [2,1] the lists are [0] and [1].
                        if (support == 1) {
                            selectedFormats = Constants.of(format);
                        } else {
                            selectedFormats = new ArrayList<>();
                            selectedFormats.add(format);

                            for (int otherFormatIndex = formatIndex + 1; otherFormatIndex < trackFormatCount; otherFormatIndex++) {
                                FormatBase otherFormat = (FormatBase) formats.get(otherFormatIndex);
                                if (otherFormat.getSelectionEligibility() == 2 && format.isCompatible(otherFormat)) {
                                    selectedFormats.add(otherFormat);
                                    usedFormats[otherFormatIndex] = true;
                                }
                            }
                        }
                        selections.add(selectedFormats);
                    }
                }
            }
        }

        if (selections.isEmpty()) {
            return null;
        } else {
            // The winning list supplies the chosen indices from each format's trackIndex, and its
            // first format supplies the track group and renderer index for the pair.
            List<FormatBase> bestSelection = (List<FormatBase>) Collections.max(selections, comparator);
            int[] formatIndices = new int[bestSelection.size()];
            for (int i = 0; i < bestSelection.size(); i++) {
                formatIndices[i] = bestSelection.get(i).trackIndex;
            }
            FormatBase firstFormat = bestSelection.get(0);
            return Pair.create(new TrackGroupInfo(0, firstFormat.trackGroup, formatIndices), firstFormat.rendererIndex);
        }
    }
}
