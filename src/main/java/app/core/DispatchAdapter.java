/*
 * Routes callbacks from many player, session, storage, UI and activity interfaces to one target
 * object. The int kind chooses both how the target is cast and which branch runs. Methods that do
 * not switch on kind cast the target straight to the type they need, so a target of the wrong type
 * fails with ClassCastException. Branches share no state beyond the target. Some change it, such
 * as sample lists or cached insets; some run SQLite transactions on an event store; some start
 * activities.
 */
package app.core;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.media3.decoder.SimpleDecoderOutputBuffer;
import androidx.media3.decoder.mpegh.MpeghDecoder;
import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.NetworkUtils;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.activity.ExoPlayerActivity;
import solvedex.vibeone.activity.OpenVPNActivity;
import solvedex.vibeone.activity.PlaylistActivity;
import solvedex.vibeone.activity.SingleStreamActivity;
import solvedex.vibeone.activity.UsersListActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class DispatchAdapter implements SessionTask, ValueConsumer, PlayerTask, BufferOwner, SampleListener, ResultCallback, Transform, WindowInsetsHandler, Mapper, ActionListener, Factory {

    public final Object target;
    public final int kind;

    /**
     * The config argument is not stored; this form always uses kind 11.
     */
    public DispatchAdapter(ResultSink target, ResultSinkConfig extra) {
        this.kind = 11;
        this.target = target;
    }

    public DispatchAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        int kind = this.kind;

        switch (kind) {
            // Kind 1 applies the stored playback parameters to the player passed in.
            case 1:
                ((PlayerHandle) value).setPlaybackParameters((PlaybackParameters) target);
                break;
            // Kind 19 turns a cue entry into a timestamped sample and always queues it. It emits
            // the sample at once only when no threshold is set or the entry ends at or after the
            // threshold. With thresholdUs 5,000,000, an entry ending at 4,000,000 is queued but
            // not output, and one ending at 5,000,000 is output.
            case 19:
                SampleOutputBuffer sampleOutput = (SampleOutputBuffer) target;
                CueEntry entry = (CueEntry) value;
                long sampleTimeUs = entry.sampleTimeUs;
                Constants constants = entry.items;
                byte[] decodeData = Base64Codec.encode(entry.payload, constants);

                TimedSample timedSample = new TimedSample(sampleTimeUs, decodeData);
                sampleOutput.samples.add(timedSample);

                long timeToLiveMs = sampleOutput.thresholdUs;
                long nowUs = entry.endTimeUs;
                // -9223372036854775807L marks an unset threshold.
                if (timeToLiveMs == -9223372036854775807L || nowUs >= timeToLiveMs) {
                    sampleOutput.output(timedSample);
                }
                break;

            // Every other kind treats the target as a collector and adds the cue entry to it.
            default:
                ((EntryCollector) target).add((CueEntry) value);
        }
    }

    /**
     * Ignores the controller and hands the player to the target consumer.
     */
    @Override
    public void forwardTo(PlayerHandle output, ControllerRef key) {
        ((ValueConsumer) target).accept(output);
    }

    @Override
    public Object combine(Object defaultValue, Object value) {
        // Treats the value as a list and maps it through WindowUtils.transform, using a
        // ChannelActionDialog built from the target session's tracker and the default value.
        return WindowUtils.transform((List) (Collection) value, new ChannelActionDialog(((SessionHolder) target).tracker, defaultValue, 9));
    }

    /**
     * Handles an activity result for the OpenVPN screen. On RESULT_OK with non-null data, the
     * returned URI is read into lastImportedName. A cancelled result or a null intent leaves the
     * screen untouched.
     */
    @Override
    public void setResult(Object value) {
        OpenVPNActivity activity = (OpenVPNActivity) target;
        ActivityOutcome result = (ActivityOutcome) value;
        // -1 is Activity.RESULT_OK.
        if (result.resultCode == -1) {
            Intent data = result.data;
            if (data != null) {
                Uri uri = data.getData();
                // If reading succeeds, the browse button gets the success background and an
                // OpenVpnClickHandler of kind 0 is posted. Any exception instead gives the danger
                // background and kind 1.
                try {
                    activity.lastImportedName = activity.readUri(uri);

                    activity.browseButton.setBackgroundResource(R.drawable.focused_btn_success);
                    // Posting with zero delay queues the handler on the main looper, so it runs
                    // after the current main-thread work rather than inline.
                    new Handler(Looper.getMainLooper()).postDelayed(new OpenVpnClickHandler(activity, 0), 0L);

                } catch (Exception e) {

                    activity.browseButton.setBackgroundResource(R.drawable.focused_btn_danger);
                    new Handler(Looper.getMainLooper()).postDelayed(new OpenVpnClickHandler(activity, 1), 0L);
                }
            }
        }
    }

    @Override
    public Object create() {
        int kind = this.kind;

        switch (kind) {
            // Kind 23 builds a metrics report from the dropped-event table. A fresh PrefsStore and
            // map are filled row by row by a CursorHandler. The read runs inside a transaction
            // that is ended in finally whether or not it succeeds.
            case 23: {
                EventStore store = (EventStore) ((MetricsSource) target);
                store.getClass();
                int defaultValue = MetricsReport.defaultValue; // forces MetricsReport's initialization
                PrefsStore builder = new PrefsStore(4);
                builder.value = null;
                builder.source = new ArrayList<>();
                builder.target = null;
                builder.label = "";
                HashMap map = new HashMap<>();
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                MetricsReport report;
                try {
                    report = (MetricsReport) EventStore.withCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            new String[0]), new CursorHandler(store, map, builder, 9));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return report;
            }
            // Kind 24 purges events older than the cleanup age and returns how many rows were
            // deleted. The cutoff is now minus cleanUpAge: with now at 100,000,000 ms and an age
            // of 86,400,000 ms, it is 13,600,000.
            case 24: {
                EventStore store = (EventStore) ((EventCleaner) target);
                long cutoff = store.clock.getTime() - store.config.cleanUpAge;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                int deleted;
                try {
                    String[] args = {String.valueOf(cutoff)};
                    // Counting per transport before deleting, inside the same transaction, makes
                    // the MESSAGE_TOO_OLD drops recorded match the rows the delete removes.
                    Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args);
                    try {
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            store.recordDrop(count, DropReason.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        // The cursor is closed in finally, so a failing recordDrop does not leave
                        // it open. The transaction is then rolled back, because
                        // setTransactionSuccessful is never reached.
                        cursor.close();
                    }
                    deleted = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return deleted;
            }
            // Kind 25 clears the dropped-event counts and stamps the current clock time as the
            // last metrics upload. Both run in one transaction, so neither change lands without
            // the other.
            case 25: {
                EventStore store = (EventStore) ((StoreHolder) target).store;
                SQLiteDatabase db = store.getDatabase();
                db.beginTransaction();
                try {
                    db.compileStatement("DELETE FROM log_event_dropped").execute();
                    db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return null;
            }
            // Any other kind takes the store and scheduler from a PrefsStore target. It reads
            // transport contexts in a store transaction and schedules each with arguments 1 and
            // false.
            default:
                for (TransportContext transportContext : (Iterable<TransportContext>) ((EventStore) ((EventCleaner) ((PrefsStore) target).source)).runInTransaction(new InsetsListener2(21))) {
                    ((Allocator) ((PrefsStore) target).target).schedule(transportContext, 1, false);
                }
                return null;
        }
    }

    @Override
    public void decodeOutput(OutputBuffer outputBuffer) {
        MpeghDecoder.c((MpeghDecoder) target, (SimpleDecoderOutputBuffer) outputBuffer);
    }

    @Override
    public void dispatchDelayed(long presentationTimeUs, ParsableByteArray data) {
        int kind = this.kind;

        // Kind 13 consumes the payload with MediaUtils.consume; other kinds use consumeUserData.
        // Both write to the reader's outputs.
        switch (kind) {
            case 13:
                MediaUtils.consume(presentationTimeUs, data, ((SeiReader) target).outputs);
                break;
            default:
                MediaUtils.consumeUserData(presentationTimeUs, data, ((SeiReader) target).outputs);

        }
    }

    /**
     * Confirms the logout with a toast and opens the user list, with an empty from extra and
     * from_home set to true, using a fade transition.
     */
    @Override
    public void onLogout() {
        PlaylistActivity activityTarget = (PlaylistActivity) target;
        Intent intent = new Intent(activityTarget, UsersListActivity.class);
        intent.putExtra("from", "");
        intent.putExtra("from_home", true);
        Toast.makeText(activityTarget, activityTarget.getString(R.string.logout_success), Toast.LENGTH_SHORT).show();
        activityTarget.startActivity(intent);
        activityTarget.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View v, InsetsCompat insets) {
        InsetsDispatcher applier = (InsetsDispatcher) target;
        ArrayList publicCharsSequences = applier.receivers;
        InsetsImpl insetCompat = insets.impl;
        // Each cached value is the component-wise max of the insets for type masks 519 and 64. The
        // second pair is taken regardless of visibility.
        Insets systemBars = Insets.max(insetCompat.getInsets(519), insetCompat.getInsets( 64));
        Insets displayCutout = Insets.max(insetCompat.getInsetsIgnoringVisibility(519), insetCompat.getInsetsIgnoringVisibility(64));
        // Receivers are told only when either value differs from the cached pair. Walking the list
        // from its end means a receiver that removes itself during its callback does not cause a
        // later one to be skipped.
        if (!systemBars.equals(applier.insets) || !displayCutout.equals(applier.ignoringInsets)) {
            applier.insets = systemBars;
            applier.ignoringInsets = displayCutout;
            for (int i = publicCharsSequences.size() - 1; i >= 0; i--) {
                InsetsReceiver publicCharsSecuence = (InsetsReceiver) publicCharsSequences.get(i);
                publicCharsSecuence.insets = systemBars;
                publicCharsSecuence.ignoringInsets = displayCutout;
                publicCharsSecuence.onInsetsChanged();
            }
        }
        return insets;
    }

    /**
     * Scales a bitmap down to fit within the target's index in both dimensions, keeping its aspect
     * ratio; smaller bitmaps pass through. For a limit of 512 and a 2048×1024 bitmap, the ratio is
     * min(0.25, 0.5) = 0.25, giving 512×256.
     */
    @Override
    public Object apply(Object data) {
        MultiValueHolder builderWrapper = (MultiValueHolder) target;
        Bitmap bitmap = (Bitmap) data;
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int maxBitmapSizeInPx = builderWrapper.index;
        if (bitmapWidth > maxBitmapSizeInPx || bitmapHeight > maxBitmapSizeInPx) {
            float bitmapResizeRatio = Math.min((float) maxBitmapSizeInPx / bitmapWidth, (float) maxBitmapSizeInPx / bitmapHeight);
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmapWidth * bitmapResizeRatio), (int) (bitmapHeight * bitmapResizeRatio), true);
        }
        // On API 31 and above, the bitmap is replaced by its asShared version.
        if (Build.VERSION.SDK_INT >= 31) {
            bitmap = bitmap.asShared();
        }
        return bitmap;
    }

    @Override
    public Object handleTask(SessionImpl session, ControllerRef controller, int sequence) {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            // Kind 0 lets the session handle the command set held as the target.
            case 0:
                return session.handleCommands(controller, (Constants) target);
            // For other kinds, the wrapped player task runs only while the session is not
            // released, and the controller gets a result with code 0 for this sequence. Success is
            // returned either way, so a released session skips the task without an error.
            default:
                PlayerTask task = (PlayerTask) target;
                ImmediateResult done = ImmediateResult.SUCCESS;
                if (!session.isReleased()) {
                    task.forwardTo(session.player, controller);
                    SessionResults.sendResult(session, controller, sequence, new SessionResult(0));
                }
                return ImmediateResult.SUCCESS;
        }
    }

    /**
     * Kind 17 opens the player for a single-stream row; every other kind treats the target as the
     * user list screen. An index outside the user list shows a toast instead of throwing.
     */
    public void openItem(int index) {
        if (kind == 17) {
            // A row of the single-stream screen: plays its saved URL.
            SingleStreamActivity screen = (SingleStreamActivity) target;
            SingleUrl stream = (SingleUrl) screen.items.get(index);
            Intent intent = new Intent(screen, ExoPlayerActivity.class);
            intent.putExtra("player_type", "single");
            intent.putExtra("video_name", stream.getName());
            intent.putExtra("video_url", stream.getUrl());
            screen.startActivity(intent);
            return;
        }
        UsersListActivity activity = (UsersListActivity) target;
        if (index < 0 || index >= activity.users.size()) {
            Toasty.makeText(activity, "Position out of bounds: " + index, 0);
            return;
        }

        LoginRequest userItem;

        // Accounts of type xui or stream log in through a LoginTask built from the saved user
        // name, password and URL. Playlist accounts load their URL through a LoadTask, and any
        // other type does nothing. Both paths stop with a toast when there is no network, before
        // any dialog is created.
        if (((LoginRequest) activity.users.get(index)).getType().equals("xui") || ((LoginRequest) activity.users.get(index)).getType().equals("stream")) {
            userItem = (LoginRequest) activity.users.get(index);

            if (!NetworkUtils.isConnected(activity)) {
                Toasty.makeText(activity, activity.getString(R.string.err_internet_not_connected), 0);
                return;
            }

            WelcomeDialog welcomeDialog = new WelcomeDialog(activity, userItem.getUserName());

            LoginTask loginTask = new LoginTask(
                new CallbackAdapter(activity, welcomeDialog, userItem, 7),
                userItem.getUrl(),
                PlayerUtils.buildManualLoginForm(
                        activity,
                        userItem.getUserName(),
                        userItem.getPassword(),
                        userItem.getUrl()
                ));
            loginTask.registered = true;
            loginTask.execute();
        } else if (((LoginRequest) activity.users.get(index)).getType().equals("playlist")) {
            userItem = (LoginRequest) activity.users.get(index);

            String name = userItem.getName();
            String url = userItem.getUrl();

            if (!NetworkUtils.isConnected(activity)) {
                Toasty.makeText(activity, activity.getString(R.string.err_internet_not_connected), 0);
                return;
            }

            WelcomeDialog welcomeDialog = new WelcomeDialog(activity, name);

            new LoadTask(activity, Boolean.FALSE, url, new CallbackAdapter(activity, welcomeDialog, name, 6)).execute();
        }
    }

}
