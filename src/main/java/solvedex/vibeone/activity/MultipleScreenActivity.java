/*
 * Runs up to four live players side by side in landscape. onCreate builds one player per screen
 * and gives each screen's add button and overlay a MultipleScreenClickListener with a select or
 * close mode. It then either asks for the layout or applies the saved screen count. Choosing a
 * screen records it in selectedScreen and opens a full-screen channel dialog; the tapped row comes
 * back through onChannelSelected, which stores the stream in that screen's field and posts the
 * runner that starts it. closeScreen stops a player and clears its field, and onDestroy releases
 * all four players.
 */
package solvedex.vibeone.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.media3.ui.PlayerView;
import androidx.nemosofts.material.Toasty;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devappsplay.starcinema.R;

import java.util.ArrayList;

import app.core.ActionDispatcher;
import app.core.AppUtils;
import app.core.AudioSessionHolder;
import app.core.CacheStore;
import app.core.ChannelClickHelper;
import app.core.ChannelSelectListener;
import app.core.EpgItem;
import app.core.ExoPlayerBuilder;
import app.core.LocaleHelper;
import app.core.MediaSource;
import app.core.MultipleScreenClickListener;
import app.core.PrefsStore;
import app.core.ScreenLoadCallback;
import app.core.ThemedActivity;
import app.core.UiActionRunner;

/**
 * Up to four live channels at once. The layout (1 to 4 screens, "screen_data") is asked on open
 * when "is_screen" is on; the add button of a screen opens the channel list, tapping a playing
 * screen closes it (MultipleScreenClickListener).
 */
public class MultipleScreenActivity extends ThemedActivity implements ChannelSelectListener {

    /**
     * The three arrays are indexed by screen minus one, so screen 1 uses element 0 of each;
     * players follows the same order.
     */
    public static final int[] PLAYER_IDS = {R.id.player_one, R.id.player_tow, R.id.player_three, R.id.player_four};
    public static final int[] ADD_IDS = {R.id.iv_add_btn_one, R.id.iv_add_btn_tow, R.id.iv_add_btn_three, R.id.iv_add_btn_four};
    public static final int[] OVERLAY_IDS = {R.id.vw_player_one, R.id.vw_player_tow, R.id.vw_player_three, R.id.vw_player_four};

    public PrefsStore prefs;
    public ArrayList<EpgItem> channels = new ArrayList<>();
    /**
     * Every slot is built in onCreate; play and closeScreen index it with screen - 1, so a screen
     * outside 1 to 4 throws.
     */
    public final AudioSessionHolder[] players = new AudioSessionHolder[4];
    /**
     * The stream chosen for each screen, or null once that screen has been closed.
     */
    public EpgItem screenOneStream, screenTwoStream, screenThreeStream, screenFourStream;
    /** The screen (1 to 4) whose channel is being chosen. */
    public int selectedScreen = 1;
    /**
     * Only the latest channel dialog is kept; selectScreen dismisses a showing one before
     * replacing the reference, so no unreachable dialog stays on screen.
     */
    public Dialog channelDialog;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_multiple_screen;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Nothing here sets the content view, so every findViewById must come after
        // super.onCreate; the layout comes from getLayoutId.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        LocaleHelper.applyLocale(this);
        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getThemeBackground(this));

        prefs = new PrefsStore(this, 18);
        // The channel list is read once; the dialog adapter and onChannelSelected use this same
        // list, so a row position maps straight to an entry.
        channels = new CacheStore(this).getAllChannels();

        // Select modes are 1 to 4; close modes are 5, 6, 7 and 0 for screens 1 to 4.
        int[] closeModes = {5, 6, 7, 0};
        for (int i = 0; i < 4; i++) {
            // Each screen gets its own player, attached to its PlayerView before any media is set.
            players[i] = new ExoPlayerBuilder(this, null).build();
            ((PlayerView) findViewById(PLAYER_IDS[i])).setPlayer(players[i]);
            findViewById(ADD_IDS[i]).setOnClickListener(new MultipleScreenClickListener(this, i + 1));
            // For example, screen 3 gets select mode 3 on its add button and close mode 7 on its
            // overlay.
            findViewById(OVERLAY_IDS[i]).setOnClickListener(new MultipleScreenClickListener(this, closeModes[i]));
        }

        SharedPreferences sp = (SharedPreferences) prefs.prefs;
        // With is_screen unset, the default true shows the layout dialog; otherwise screen_data is
        // applied, and its default 5 shows all four screens.
        if (sp.getBoolean("is_screen", true)) {
            AppUtils.showScreenDialog(this, new ActionDispatcher(0, this));
        } else {
            applyScreenLayout(sp.getInt("screen_data", 5));
        }
    }

    /** Shows 1, 2, 3 or 4 screens (5 also shows four). */
    public final void applyScreenLayout(int screens) {
        // Each container shows once the count reaches it: for 3, screen two and the row holding
        // three and four become visible while screen four stays gone, leaving three screens.
        findViewById(R.id.rl_player_two).setVisibility(screens >= 2 ? View.VISIBLE : View.GONE);
        findViewById(R.id.ll_screen_three_four).setVisibility(screens >= 3 ? View.VISIBLE : View.GONE);
        findViewById(R.id.rl_player_four).setVisibility(screens >= 4 ? View.VISIBLE : View.GONE);
    }

    /** Opens the channel list for screen (1 to 4). */
    public final void selectScreen(int screen) {
        // selectedScreen is set first so the channel picked from the dialog lands on this screen.
        selectedScreen = screen;
        // With no cached channels a toast is shown and no dialog opens.
        if (channels.isEmpty()) {
            Toasty.makeText(this, getString(R.string.err_no_data_found), 0);
            return;
        }
        if (channelDialog != null && channelDialog.isShowing()) {
            channelDialog.dismiss();
        }
        channelDialog = new Dialog(this);
        channelDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        channelDialog.setContentView(R.layout.dialog_menu);
        RecyclerView list = channelDialog.findViewById(R.id.rv_dialog);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter gets this activity as its ChannelSelectListener.
        list.setAdapter(new ChannelClickHelper(channels, this));
        channelDialog.findViewById(R.id.ll_close).setOnClickListener(v -> channelDialog.dismiss());
        channelDialog.show();
        // The dialog is stretched to fill the screen; the null check skips this when there is no
        // window.
        Window window = channelDialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /** The chosen channel goes to the selected screen; UiActionRunner kinds 9 to 12 play it. */
    @Override
    public final void onChannelSelected(int position) {
        // position must be a valid index into channels, the same list the dialog adapter shows.
        EpgItem stream = channels.get(position);
        if (channelDialog != null && channelDialog.isShowing()) {
            channelDialog.dismiss();
        }
        // Any selectedScreen other than 1, 2 or 3 is treated as screen four.
        switch (selectedScreen) {
            case 1:
                screenOneStream = stream;
                break;
            case 2:
                screenTwoStream = stream;
                break;
            case 3:
                screenThreeStream = stream;
                break;
            default:
                screenFourStream = stream;
                break;
        }
        // Posting runs the start after this callback returns and the dialog is dismissed; screen
        // 2, for example, gives kind 10.
        new Handler(Looper.getMainLooper()).post(new UiActionRunner(8 + selectedScreen, new ScreenLoadCallback(this)));
    }

    public final void playScreenOne(EpgItem stream) {
        play(1, stream);
    }

    public final void playScreenTwo(EpgItem stream) {
        play(2, stream);
    }

    public final void playScreenThree(EpgItem stream) {
        play(3, stream);
    }

    public final void playScreenFour(EpgItem stream) {
        play(4, stream);
    }

    public final void play(int screen, EpgItem stream) {
        // A null stream, such as a screen that was never chosen, is ignored and its add button
        // stays visible.
        if (stream == null) {
            return;
        }
        AudioSessionHolder player = players[screen - 1];
        // The add button is hidden as soon as playback starts; closeScreen shows it again.
        findViewById(ADD_IDS[screen - 1]).setVisibility(View.GONE);
        player.setMediaSource(new MediaSource(Uri.parse(streamUrl(stream))));
        player.prepare();
        player.play();
    }

    /** base + "/live" (when "is_xui", default true) + "/user/pass/" + streamId + ".ts" */
    public final String streamUrl(EpgItem stream) {
        // For a playlist login the stored stream id is already the full address and is played as
        // is.
        if ("playlist".equals(prefs.getLoginType())) {
            return stream.getStreamId();
        }
        // Example: base S, user u, password p and id 42 with is_xui on give S/live/u/p/42.ts; with
        // is_xui off the /live part is dropped, giving S/u/p/42.ts.
        boolean xui = ((SharedPreferences) prefs.prefs).getBoolean("is_xui", true);
        return prefs.getServerUrl() + (xui ? "/live" : "") + "/" + prefs.getUsername() + "/"
                + prefs.getPassword() + "/" + stream.getStreamId() + ".ts";
    }

    /** Stops screen (1 to 4) and shows its add button again. */
    public final void closeScreen(int screen) {
        // Stopping keeps the player for reuse; it is released only in onDestroy.
        players[screen - 1].stop();
        findViewById(ADD_IDS[screen - 1]).setVisibility(View.VISIBLE);
        switch (screen) {
            case 1:
                screenOneStream = null;
                break;
            case 2:
                screenTwoStream = null;
                break;
            case 3:
                screenThreeStream = null;
                break;
            default:
                screenFourStream = null;
                break;
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the activity; onDestroy then releases every player.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        // Home is handled here too, so goHome runs instead of the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_HOME) {
            AppUtils.goHome(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onDestroy() {
        // Slots that were never built are skipped.
        for (AudioSessionHolder player : players) {
            if (player != null) {
                player.release();
            }
        }
        // A showing dialog is dismissed so its window does not outlive the activity.
        if (channelDialog != null && channelDialog.isShowing()) {
            channelDialog.dismiss();
        }
        super.onDestroy();
    }
}
