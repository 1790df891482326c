/*
 * Signs in to the test servers before each test, then drives the EPG screens and the catch-up flow
 * from the main menu down to the player. It reads screen text and activity fields to check what
 * was listed and which timeshift URL was opened. textUnder and collect flatten the visible texts
 * under a view into one string for contains checks. yesterday and timeshift rebuild, from the
 * current clock, the day label and the URL the app is expected to produce.
 */
package solvedex.vibeone.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import core.EpgEntry;
import solvedex.vibeone.AppDriver;
import solvedex.vibeone.activity.CatchUpActivity;
import solvedex.vibeone.activity.CatchUpEpgActivity;
import solvedex.vibeone.activity.CatchUpLiveActivity;
import solvedex.vibeone.activity.EPGOneActivity;
import solvedex.vibeone.activity.EPGTwoActivity;
import solvedex.vibeone.activity.ExoPlayerActivity;
import solvedex.vibeone.activity.ui.VUIActivity;

/** The EPG screens and catch-up: listings per channel, archive programmes and their timeshift URL. */
@RunWith(RobolectricTestRunner.class)
public class GuideJobsTest {
    private final AppDriver app = new AppDriver(System.out);

    /**
     * Runs before each test, because the guide screens need running servers and a signed-in demo
     * account.
     */
    @Before
    public void signIn() throws Exception {
        app.startServers();
        app.signIn("demo", "demo123");
    }

    /**
     * True when app.withText finds a view for the text.
     */
    private boolean shown(String text) {
        return app.withText(text) != null;
    }

    @Test
    public void epgScreensListEachChannelsProgrammes() {
        app.start(EPGOneActivity.class, AppDriver.intent(EPGOneActivity.class));
        // Every channel is listed; the first one's programmes are shown.
        assertTrue(app.settleUntil(() -> shown("Canal Economia") && textUnder("rv_epg").contains("Jornal da Manhã"), 10000));
        // A tapped channel's listings are added to the guide.
        app.clickText("Esporte Total");
        // Waits for the tapped channel's programmes to appear under rv_epg.
        assertTrue(app.settleUntil(() -> textUnder("rv_epg").contains("Futebol ao Vivo"), 10000));

        // EPGTwoActivity shows the tapped channel's programmes in place of the first one's.
        app.start(EPGTwoActivity.class, AppDriver.intent(EPGTwoActivity.class));
        assertTrue(app.settleUntil(() -> textUnder("rv_epg").contains("Jornal da Manhã"), 10000));
        app.clickText("Esporte Total");
        // Both parts must hold together: the new listings appear and the first channel's are gone,
        // unlike on EPGOneActivity.
        assertTrue(app.settleUntil(() -> textUnder("rv_epg").contains("Futebol ao Vivo")
                && !textUnder("rv_epg").contains("Jornal da Manhã"), 10000));
    }

    @Test
    public void catchUpReplaysAnArchivedProgramme() {
        app.start(VUIActivity.class, AppDriver.intent(VUIActivity.class));
        app.click("select_catch_up");
        assertTrue(app.follow() instanceof CatchUpActivity);
        // Only categories with an archived channel are listed.
        assertTrue(app.settleUntil(() -> shown("Notícias") && shown("Esportes"), 10000));
        assertNull(app.withText("Rádios"));
        app.clickText("Notícias");
        assertTrue(app.follow() instanceof CatchUpLiveActivity);
        assertTrue(app.settleUntil(() -> shown("Canal Notícias 24h"), 10000));
        assertNull(app.withText("Canal Economia"));
        app.clickText("Canal Notícias 24h");
        CatchUpEpgActivity epg = (CatchUpEpgActivity) app.follow();
        // Programmes arrive after the screen opens, so the test waits until matchingPrograms has
        // entries.
        assertTrue(app.settleUntil(() -> !epg.matchingPrograms.isEmpty(), 10000));

        // The first programme of the day shown (the last day) replays from its own start.
        String start = ((EpgEntry) epg.matchingPrograms.get(0)).getStart().replace(' ', ':');
        // Clicks the first view whose text matches tv_epg_date's text; the started screen's
        // video_url must hold this start between "&start=" and the next "&".
        app.clickText(((TextView) app.find("tv_epg_date")).getText().toString());
        assertTrue(app.follow().getIntent().getStringExtra("video_url").contains("&start=" + start + "&"));

        // Yesterday's last programme runs 22:30 to midnight: 90 minutes.
        app.key(KeyEvent.KEYCODE_BACK);
        // Day tabs show "MMM dd" in the default locale, so the label is rebuilt from yesterday's
        // calendar.
        app.clickText(new SimpleDateFormat("MMM dd", Locale.getDefault()).format(yesterday().getTime()));
        assertTrue(app.settleUntil(() -> shown("22:30 - 00:00"), 10000));
        assertTrue(shown("Gravado"));
        app.clickText("22:30 - 00:00");
        ExoPlayerActivity player = (ExoPlayerActivity) app.follow();
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(yesterday().getTime());
        // The expected URL uses yesterday as "yyyy-MM-dd", the start time 22:30:00, and 90 minutes
        // as duration.
        assertEquals(timeshift(day + ":22:30:00", 90), player.getIntent().getStringExtra("video_url"));
        // Waits for the player to reach state 3 before reading its duration.
        assertTrue(app.settleUntil(() -> player.player != null && player.player.playbackState == 3, 10000));
        // 90 minutes in milliseconds: 90 × 60000 = 5,400,000.
        assertEquals(90 * 60000L, player.player.getDuration());
    }

    /**
     * Builds the expected URL from the base URL, the demo credentials, stream 101, the start in
     * "day:time" form and the duration in minutes.
     */
    private String timeshift(String start, int minutes) {
        return app.baseUrl + "/streaming/timeshift.php?username=demo&password=demo123&stream=101&start=" + start
                + "&duration=" + minutes;
    }

    /**
     * Uses the device clock and default time zone, so the result matches the app's own only when
     * both run on the same day.
     */
    private static Calendar yesterday() {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -1);
        return day;
    }

    /** The texts shown under the view, joined. */
    private String textUnder(String idName) {
        StringBuilder sb = new StringBuilder();
        collect(app.find(idName), sb);
        return sb.toString();
    }

    /**
     * Walks depth-first; a view that is not VISIBLE is skipped with all its children, so hidden
     * rows add nothing, and each TextView adds its text and a newline.
     */
    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }
}
