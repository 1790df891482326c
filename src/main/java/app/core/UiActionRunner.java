/*
 * Runs one small action on a target object, chosen by mode, after casting the target to the type
 * that mode expects; a target of the wrong type fails with ClassCastException. Most modes make one
 * call on an activity or helper and return. Mode 0 loads font metadata and reports the result to
 * the loader's callback. Mode 13 resets bandwidth estimation when the network type changes. Modes
 * that show dialogs or restart playback first check that the activity is not finishing.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.os.Trace;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import androidx.media3.ui.PlayerView;
import androidx.nemosofts.material.Toasty;

import com.devappsplay.starcinema.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;

import solvedex.vibeone.activity.KidsAreaActivity;
import solvedex.vibeone.activity.LiveTvActivity;
import solvedex.vibeone.activity.LocalStorageActivity;
import solvedex.vibeone.activity.MultipleScreenActivity;
import solvedex.vibeone.activity.NovelasAreaActivity;
import solvedex.vibeone.activity.PlaylistActivity;
import solvedex.vibeone.activity.ProfileActivity;
import solvedex.vibeone.activity.RadioActivity;
import solvedex.vibeone.activity.SettingFormatActivity;
import solvedex.vibeone.activity.SettingMultiScreenActivity;
import solvedex.vibeone.activity.SettingPlayerActivity;
import solvedex.vibeone.activity.SingleStreamActivity;

import java.lang.reflect.Method;
import java.net.CookieManager;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONObject;

public final class UiActionRunner implements Runnable {
    public final int mode;
    public final Object target;

    public UiActionRunner(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Reads the current network type from the watcher and, when the tracker accepts the change,
     * records it and resets the bandwidth bookkeeping. Nothing happens if listenerRef yields null.
     */
    private final void updateNetworkType() {
        NetworkTypeWatcher watcher = (NetworkTypeWatcher) this.target;
        NetworkTypeListener listener = (NetworkTypeListener) watcher.listenerRef.get();
        if (listener == null) {
            return;
        }
        int networkType = watcher.networkState.getState();
        BandwidthTracker tracker = listener.source;
        // Every read and write of tracker fields below happens while holding the tracker's
        // monitor.
        synchronized (tracker) {
            int previousType = tracker.networkType;
            // The code goes on only on the first pass (previous type 0) or when the tracker resets
            // on changes. For example, a previous type of 3 without reset keeps its estimate.
            if (previousType == 0 || tracker.resetOnNetworkTypeChange) {
                // An unchanged type is skipped only once a country code is known, so the first
                // pass still looks one up.
                if (previousType == networkType && tracker.countryCode != null) {
                    return;
                }
                tracker.networkType = networkType;

                // Types 0, 1 and 8 store the new type but leave the estimate and counters as they
                // are.
                if (networkType != 1 && networkType != 0 && networkType != 8) {
                    // The country code is looked up once. It is the telephony network country if
                    // that is available and non-empty, otherwise the default locale's country,
                    // upper-cased in both cases.
                    if(tracker.countryCode == null) {
                        Context context = tracker.context;
                        String device = Constants2.DEVICE;
                        String s;
                        TelephonyManager tm;
                        String networkCountryIso;
                        if (context != null && (tm = (TelephonyManager) context.getSystemService("phone")) != null
                                && !TextUtils.isEmpty(networkCountryIso = tm.getNetworkCountryIso())) {
                            s = MetadataDecoderBase.toUpperCase(networkCountryIso);
                        } else {
                            s = MetadataDecoderBase.toUpperCase(Locale.getDefault().getCountry());
                        }
                        tracker.countryCode = s;
                    }

                    // The new estimate depends on the new type, and the sample in progress is
                    // reported through maybeNotifySample before the counters are cleared.
                    tracker.bitrateEstimate = tracker.getInitialBitrateEstimate(networkType);
                    tracker.clock.getClass();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Elapsed time counts only while streams are active: with one stream, a start
                    // at 1000 ms and now at 1600 ms give 600, while a streamCount of 0 gives 0.
                    int sampleElapsedMs = tracker.streamCount > 0 ? (int) (elapsedRealtime - tracker.sampleStartTimeMs) : 0;
                    tracker.maybeNotifySample(sampleElapsedMs, tracker.sampleBytesTransferred, tracker.bitrateEstimate);
                    // The sample start moves to now and all byte and time totals go back to zero,
                    // so measurement starts again from the new estimate.
                    tracker.sampleStartTimeMs = elapsedRealtime;
                    tracker.sampleBytesTransferred = 0L;
                    tracker.totalBytesTransferred = 0L;
                    tracker.totalElapsedTimeMs = 0L;
                    PercentileWindow percentileWindow = tracker.percentileWindow;
                    ((ArrayList) percentileWindow.samples).clear();
                    // The window's sort order, next index and total weight return to their
                    // starting values along with the cleared samples.
                    percentileWindow.currentSortOrder = -1;
                    percentileWindow.nextSampleIndex = 0;
                    percentileWindow.totalWeight = 0;

                }
            }
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Fetches font info, builds a typeface and a metadata session from the
                // memory-mapped font file, and reports success or failure to the loader's
                // callback. cleanUp runs on both paths.
                FontMetadataLoader loader = (FontMetadataLoader) this.target;
                // A null callback means there is no one to report to, so the fetch is skipped.
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    FontInfo fontInfo = loader.retrieveFontInfo();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Any non-zero code, for example 1, throws here and reaches onFailed through
                    // the outer catch.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    UserSession userSession;
                    try {
                        Method method = TraceMethods.traceMethod;
                        // Each Trace.beginSection below is ended on the success path and again in
                        // its own catch before rethrowing, so sections stay paired when a step
                        // fails.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        LegacyScrollDelegate legacyScrollDelegate = loader.helper;
                        Context context = loader.context;
                        legacyScrollDelegate.getClass();
                        FontInfo[] fonts = new FontInfo[]{fontInfo};
                        TypefaceCompatImpl impl = TypefaceCompatHelper.impl;
                        TraceUtil.beginSection("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            // Only the single fetched font is passed, as a one-element array.
                            typeface = TypefaceCompatHelper.impl.createFromFontInfo(context, fonts, 0);
                        } catch (Throwable th) {
                            Trace.endSection();
                            throw th;
                        }
                        Trace.endSection();
                        // Both the mapped buffer and the typeface are required; if either is null,
                        // the load fails before any parsing.
                        MappedByteBuffer buffer = FontFileUtils.mmap(loader.context, fontInfo.uri);
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            // The session pairs the typeface with the metadata parsed from the
                            // mapped buffer.
                            userSession = new UserSession(typeface, MetadataParser.parse(buffer));
                        } catch (Throwable th2) {
                            Method method2 = TraceMethods.traceMethod;
                            Trace.endSection();
                            throw th2;
                        }
                        Trace.endSection();
                    } catch (Throwable th3) {
                        Method method3 = TraceMethods.traceMethod;
                        Trace.endSection();
                        throw th3;
                    }
                    Trace.endSection();
                    // The callback is read again under the lock, so a callback cleared during the
                    // load receives nothing.
                    synchronized (loader.lock) {
                        WindowUtils windowUtils = loader.callback;
                        if (windowUtils != null) {
                            windowUtils.onLoaded(userSession);
                        }
                    }
                    loader.cleanUp();
                    return;
                } catch (Throwable th4) {
                    // Every failure, including the result-code and file errors above, is passed to
                    // onFailed as the thrown value.
                    synchronized (loader.lock) {
                        WindowUtils windowUtils2 = loader.callback;
                        if (windowUtils2 != null) {
                            windowUtils2.onFailed(th4);
                        }
                    }
                    loader.cleanUp();
                    return;
                }
            case 1:
                ((DeferredUpdater) this.target).applyUpdate();
                break;
            case 2:
                ((AppSessionTracker) this.target).update();
                break;
            case 3:
                ((KidsAreaActivity) this.target).categoriesRecycler.requestFocus();
                break;
            case 4:
                // The callback's owner must be a LiveTvActivity, and adapterCreated is set before
                // loadChannels runs.
                LiveTvActivity liveTvActivity = (LiveTvActivity) ((ChannelLoadCallback) this.target).owner;
                liveTvActivity.adapterCreated = Boolean.TRUE;
                liveTvActivity.loadChannels();
                break;
            case 5:
                // The ads dialog appears only while the activity is not finishing.
                LocalStorageActivity localStorageActivity = (LocalStorageActivity) this.target;
                if (!localStorageActivity.isFinishing()) {
                    AppUtils.showAdsDialog(localStorageActivity);
                }
                break;
            case 6:
                MaterialButton.a((MaterialButton) this.target);
                break;
            case 7:
                ((IndexHolder) this.target).pendingIndex = -1;
                break;
            case 8:
                ((DelayedAction) this.target).perform();
                break;
            case 9:
                // Modes 9 to 12 each restart one of the four screens with that screen's stored
                // stream, and are skipped when the activity is finishing.
                MultipleScreenActivity multipleScreenActivity = ((ScreenLoadCallback) this.target).activity;
                if (!multipleScreenActivity.isFinishing()) {
                    multipleScreenActivity.playScreenOne(multipleScreenActivity.screenOneStream);
                    break;
                }
                break;
            case 10:
                MultipleScreenActivity multipleScreenActivity2 = ((ScreenLoadCallback) this.target).activity;
                if (!multipleScreenActivity2.isFinishing()) {
                    multipleScreenActivity2.playScreenTwo(multipleScreenActivity2.screenTwoStream);
                    break;
                }
                break;
            case 11:
                MultipleScreenActivity multipleScreenActivity3 = ((ScreenLoadCallback) this.target).activity;
                if (!multipleScreenActivity3.isFinishing()) {
                    multipleScreenActivity3.playScreenThree(multipleScreenActivity3.screenThreeStream);
                    break;
                }
                break;
            case 12:
                MultipleScreenActivity multipleScreenActivity4 = ((ScreenLoadCallback) this.target).activity;
                if (!multipleScreenActivity4.isFinishing()) {
                    multipleScreenActivity4.playScreenFour(multipleScreenActivity4.screenFourStream);
                    break;
                }
                break;
            case 13:
                updateNetworkType();
                break;
            case 14:
                ((NovelasAreaActivity) this.target).categoriesList.requestFocus();
                break;
            case 15:
                ((PendingCounter) this.target).pendingCount--;
                break;
            case 16:
                ((ControlsRefresher) this.target).refreshControls();
                break;
            case 17:
                ((PlayerView) this.target).invalidate();
                break;
            case 18:
                // Uses the same finishing check as mode 5 before showing the ads dialog.
                PlaylistActivity playlistActivity = (PlaylistActivity) this.target;
                int defaultZero = PlaylistActivity.defaultZero;
                if (!playlistActivity.isFinishing()) {
                    AppUtils.showAdsDialog(playlistActivity);
                    break;
                }
                break;
            case 19:
                // ON_PAUSE is sent when resumedCounter is 0, and ON_STOP only when startedCounter
                // is 0 and a pause has been sent, so here a stop is never sent before a pause.
                ProcessLifecycleTracker lifecycleTracker = (ProcessLifecycleTracker) this.target;
                LifecycleDispatcher dispatcher = lifecycleTracker.registry;
                if (lifecycleTracker.resumedCounter == 0) {
                    lifecycleTracker.pauseSent = true;
                    dispatcher.handleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (lifecycleTracker.startedCounter == 0 && lifecycleTracker.pauseSent) {
                    dispatcher.handleEvent(LifecycleEvent.ON_STOP);
                    lifecycleTracker.stopSent = true;
                    break;
                }
                break;
            case 20:
                // fetchContent returns the body directly, so the request finishes within this run.
                // The expiry date is then handed to the UI thread with runOnUiThread.
                ProfileActivity profileActivity = (ProfileActivity) this.target;
                // Any failure, including the network, JSON parsing or a missing user_info, leaves
                // expDate empty, and the empty value is still delivered.
                String expDate = "";
                try {
                    String url = profileActivity.session.getApiUrl("player_api.php");
                    RequestContext form = PlayerUtils.buildCredentialsForm(profileActivity.session.getUsername(), profileActivity.session.getPassword());
                    JSONObject json = new JSONObject(PlayerUtils.fetchContent(url, form)).optJSONObject("user_info");
                    if (json != null) {
                        expDate = json.optString("exp_date", "");
                    }
                } catch (Exception ignored) { }

                profileActivity.runOnUiThread(new UiUpdateRunner(profileActivity, expDate, 17));

                break;
            case 21:
                ((ScheduledTask) this.target).runTask();
                break;
            case 22:
                RadioActivity radioActivity = (RadioActivity) this.target;
                CookieManager cookieManager = RadioActivity.cookieManager;
                // Each run starts a new BackgroundTask for the radio activity.
                new BackgroundTask(radioActivity).execute();
                break;
            case 23:
                ((HandlerThread) this.target).quit();
                break;
            case 24:
                SettingFormatActivity settingFormatActivity = (SettingFormatActivity) this.target;
                // Shows the save label again, hides the save progress view and shows a toast;
                // modes 25 and 27 do the same on their own screens.
                settingFormatActivity.findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
                settingFormatActivity.findViewById(R.id.pb_save).setVisibility(View.GONE);
                Toasty.makeText(settingFormatActivity, "Save Data", 1);
                break;
            case 25:
                SettingMultiScreenActivity settingMultiScreenActivity = (SettingMultiScreenActivity) this.target;
                settingMultiScreenActivity.findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
                settingMultiScreenActivity.findViewById(R.id.pb_save).setVisibility(View.GONE);
                Toasty.makeText(settingMultiScreenActivity, "Save Data", 1);
                break;
            case 26:
                // The dispatcher's target must be a SettingMultiScreenActivity. After the select
                // label comes back, the screen image is refreshed.
                SettingMultiScreenActivity settingMultiScreenActivity2 = (SettingMultiScreenActivity) ((ActionDispatcher) this.target).target;
                settingMultiScreenActivity2.findViewById(R.id.tv_select).setVisibility(View.VISIBLE);
                settingMultiScreenActivity2.findViewById(R.id.pb_select).setVisibility(View.GONE);
                Toasty.makeText(settingMultiScreenActivity2, "Changed screen", 1);
                settingMultiScreenActivity2.updateScreenImage();
                break;
            case 27:
                SettingPlayerActivity settingPlayerActivity = (SettingPlayerActivity) this.target;
                settingPlayerActivity.findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
                settingPlayerActivity.findViewById(R.id.pb_save).setVisibility(View.GONE);
                Toasty.makeText(settingPlayerActivity, "Save Data", 1);
                break;
            case 28:
                SettlingTracker settlingTracker = (SettlingTracker) this.target;
                // posted is cleared first, whichever branch follows.
                settlingTracker.posted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settlingTracker.behavior;
                DragHelper dragHelper = sideSheetBehavior.i;
                // If dragHelper is non-null and continueSettling returns true, the tracker calls
                // settleTo again with the same target state. Otherwise the target state goes to
                // the behavior only when the check below passes.
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.r(settlingTracker.targetState);
                        break;
                    }
                } else {
                    settlingTracker.settleTo(settlingTracker.targetState);
                    break;
                }
                break;
            default:
                // Any mode above 28 treats the target as a SingleStreamActivity and shows the ads
                // dialog only if it is not finishing.
                SingleStreamActivity singleStreamActivity = (SingleStreamActivity) this.target;
                if (!singleStreamActivity.isFinishing()) {
                    AppUtils.showAdsDialog(singleStreamActivity);
                    break;
                }
                break;
        }
    }
}
