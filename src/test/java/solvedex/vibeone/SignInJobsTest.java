/*
 * Robolectric tests for the sign-in routes (server, user and password, activation code, device id,
 * playlist, single URL, trial) and for what follows them: content loading, the device guard, the
 * profile and the users list. setUp starts the servers, clears DeviceGuard's static state and sets
 * ANDROID_ID to DEVATIVO01. Each test therefore starts with an allowed device and no guard result
 * left over from an earlier test. Tests switch the id with device() before starting a screen to
 * reach the blocked and removed cases. Navigation is checked with reaches, and stored results are
 * read back through PrefsStore, CacheStore and StreamDatabase.
 */
package solvedex.vibeone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.core.CacheStore;
import app.core.DeviceGuard;
import app.core.LoginRequest;
import app.core.PrefsStore;
import app.core.StreamDatabase;
import solvedex.vibeone.activity.AddPlaylistActivity;
import solvedex.vibeone.activity.AddSingleURLActivity;
import solvedex.vibeone.activity.InitialContentLoadingActivity;
import solvedex.vibeone.activity.PlaylistActivity;
import solvedex.vibeone.activity.ProfileActivity;
import solvedex.vibeone.activity.SignInActivity;
import solvedex.vibeone.activity.SignInCodeActivity;
import solvedex.vibeone.activity.SignInDeviceActivity;
import solvedex.vibeone.activity.SingleStreamActivity;
import solvedex.vibeone.activity.TrialAccountActivity;
import solvedex.vibeone.activity.UsersListActivity;
import solvedex.vibeone.activity.ui.MovieUiActivity;
import solvedex.vibeone.activity.ui.OneUIActivity;

/** Sign-ins, trial, initial content loading, device guard, profiles. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

    private final AppDriver app = new AppDriver(System.out);
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // startServers sets app.baseUrl, which typeLogin and the playlist URLs use.
        app.startServers();
        // DeviceGuard keeps its state in static fields that outlive a single test, so both the
        // guard and the blockHandled flag are reset here.
        DeviceGuard.resetGuard();
        DeviceGuard.blockHandled = false;
        device("DEVATIVO01");
    }

    private void device(String androidId) {
        // Writes the id into Robolectric's secure settings; only code that reads it after this
        // call sees the new value.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
    }

    private boolean reaches(Class<?> screen) {
        // Follows each newly started screen and succeeds once the current one is an instance of
        // screen, giving up after 15000 ms.
        return app.settleUntil(() -> screen.isInstance(app.follow()), 15000);
    }

    private String text(String idName) {
        return ((TextView) app.find(idName)).getText().toString();
    }

    private SignInActivity openSignIn() {
        // Always opened with from set to xtream, the form these sign-ins use.
        return (SignInActivity) app.start(SignInActivity.class,
                new Intent(context, SignInActivity.class).putExtra("from", "xtream"));
    }

    private void typeLogin(String user, String password) {
        // The server address comes from app.baseUrl, so setUp must have started the servers first.
        app.type("et_url", app.baseUrl);
        app.type("et_user_name", user);
        app.type("et_login_password", password);
        app.click("ll_btn_add");
    }

    /** The real sign-in up to the home screen: the logged-in state later jobs start from. */
    private void signIn() {
        openSignIn();
        typeLogin("demo", "demo123");
        // Leaves the app on the home screen, which the guard, profile and loading tests build on.
        assertTrue(reaches(OneUIActivity.class));
    }

    @Test
    public void signInWithServerUserAndPasswordOpensTheContentLoading() {
        openSignIn();
        typeLogin("demo", "demo123");
        assertTrue(reaches(InitialContentLoadingActivity.class));
        PrefsStore prefs = new PrefsStore(context, 18);
        assertEquals("demo", prefs.getUserName());
        assertTrue(prefs.isLogged());
        // The active user id is no longer "0", the value the guard test shows it falls back to
        // after a lock-out.
        assertFalse("0".equals(prefs.getActiveUserId()));
    }

    @Test
    public void wrongPasswordAndEmptyFieldsGiveTheirMessages() {
        SignInActivity screen = openSignIn();
        typeLogin("demo", "errada");
        // The wrong password is only rejected after a reply, hence the wait for the first toast.
        assertTrue(app.settleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000));
        assertEquals("Não foi possível entrar. Verifique o servidor, o usuário e a senha.", ShadowToast.getTextOfLatestToast());
        app.type("et_login_password", "");
        app.click("ll_btn_add");
        assertEquals("Informe a senha", ShadowToast.getTextOfLatestToast());
        // With both the URL and the password empty the URL message appears, so the URL is checked
        // before the password.
        app.type("et_url", "");
        app.click("ll_btn_add");
        assertEquals("Informe a URL do servidor", ShadowToast.getTextOfLatestToast());
        app.settle(300);
        // None of the three attempts started another screen.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void codeAndDeviceIdSignInsLogInThroughThePanel() {
        app.start(SignInCodeActivity.class, new Intent(context, SignInCodeActivity.class));
        app.click("ll_btn_add");
        // An empty code is rejected on the field itself, before any request.
        assertEquals("Preencha este campo", ((TextView) app.find("et_activation_code")).getError().toString());
        app.type("et_activation_code", "DEVATIVO01");
        app.click("ll_btn_add");
        assertTrue(reaches(InitialContentLoadingActivity.class));
        assertEquals("demo", new PrefsStore(context, 18).getUserName());

        // DEVREMOV03 has no profile, so the device sign-in shows the empty view with its message.
        // Switching back to DEVATIVO01 lets the same screen sign in.
        device("DEVREMOV03");
        app.start(SignInDeviceActivity.class, new Intent(context, SignInDeviceActivity.class));
        assertTrue(app.settleUntil(() -> app.find("fl_empty").getVisibility() == View.VISIBLE, 10000));
        assertEquals("Nenhum perfil encontrado para este ID.", text("tv_empty_msg_sub"));
        device("DEVATIVO01");
        app.start(SignInDeviceActivity.class, new Intent(context, SignInDeviceActivity.class));
        assertTrue(reaches(InitialContentLoadingActivity.class));
    }

    @Test
    public void playlistAndSingleUrlSignInsOpenTheirScreens() {
        app.start(AddPlaylistActivity.class, new Intent(context, AddPlaylistActivity.class));
        app.type("et_any_name", "Minha lista");
        // A playlist URL with user, password and type m3u_plus; the parsed items must be cached.
        app.type("et_url", app.baseUrl + "/get.php?username=demo&password=demo123&type=m3u_plus");
        app.click("ll_btn_add");
        assertTrue(reaches(PlaylistActivity.class));
        assertFalse(new CacheStore(context).getPlaylistItems().isEmpty());

        app.start(AddSingleURLActivity.class, new Intent(context, AddSingleURLActivity.class));
        app.type("et_url", app.baseUrl + "/live/demo/demo123/101.ts");
        app.click("ll_btn_add");
        // The URL alone is not enough: the name field must be filled too.
        assertEquals("Preencha este campo", ((TextView) app.find("et_any_name")).getError().toString());
        app.type("et_any_name", "Canal");
        app.click("ll_btn_add");
        assertTrue(reaches(SingleStreamActivity.class));
        assertEquals("single_stream", new PrefsStore(context, 18).getLoginType());
        // Exactly one single stream is stored, and the login type records it.
        assertEquals(1, new StreamDatabase(context).getSingles().size());
    }

    @Test
    public void trialShowsThePanelsReplyAndAGrantedTrialLogsIn() {
        app.start(TrialAccountActivity.class, new Intent(context, TrialAccountActivity.class));
        // The reply text arrives in the background, so the test waits for tv_msg to be filled.
        assertTrue(app.settleUntil(() -> !text("tv_msg").isEmpty(), 10000));
        assertEquals("Conta de teste disponível.", text("tv_msg"));
        assertEquals("Criar conta de teste", text("tv_login_text"));
        app.click("ll_btn_add");
        assertTrue(reaches(InitialContentLoadingActivity.class));
        // The granted trial signs in as its own user, teste1, not demo.
        assertEquals("teste1", new PrefsStore(context, 18).getUserName());
    }

    @Test
    public void contentLoadingChecksTheDeviceDownloadsAndOpensTheThemesHome() {
        signIn();
        // Clearing the cache and setting is_theme to 4 makes the loading download everything again
        // and then open MovieUiActivity.
        new CacheStore(context).clearAll();
        new PrefsStore(context, 18).edit().putInt("is_theme", 4).commit();
        Activity loading = app.start(InitialContentLoadingActivity.class, new Intent(context, InitialContentLoadingActivity.class));
        assertTrue(reaches(MovieUiActivity.class));
        CacheStore cache = new CacheStore(context);
        // The expected counts of 5 channels, 4 movies and 3 series are the sizes of the server
        // data.
        assertEquals(5, cache.getAllChannels().size());
        assertEquals(4, cache.getAllMovies().size());
        assertEquals(3, cache.getSeries().size());
        assertEquals("✓ Séries", ((TextView) loading.findViewById(com.devappsplay.starcinema.R.id.tv_step_series)).getText().toString());
    }

    @Test
    public void removedDeviceStopsTheContentLoadingWithItsNotice() {
        signIn();
        // The device is switched after sign-in, so the check runs when the loading screen starts.
        new CacheStore(context).clearAll();
        device("DEVREMOV03");
        Activity loading = app.start(InitialContentLoadingActivity.class, new Intent(context, InitialContentLoadingActivity.class));
        assertTrue(app.settleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000));
        assertEquals("Dispositivo removido do painel. Acesso encerrado.", text("tv_dialog_msg"));
        // The download is stopped: the cache stays empty and no further screen is started.
        assertTrue(new CacheStore(context).getAllChannels().isEmpty());
        assertEquals(null, shadowOf(loading).getNextStartedActivity());
    }

    @Test
    public void deviceGuardLetsAnAllowedDeviceOnAndLocksABlockedOneOut() {
        signIn();
        Activity home = app.current();
        // The home screen runs a guard check. The wait lasts until a check has finished, then 300
        // ms more so a dialog could show.
        assertTrue(app.settleUntil(() -> DeviceGuard.lastCheckTime > 0 && !DeviceGuard.checkRunning.get(), 10000));
        app.settle(300);
        assertFalse(home.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        PrefsStore prefs = new PrefsStore(context, 18);
        String userId = prefs.getActiveUserId();
        device("DEVBLOQ02");
        // The reset clears the earlier result, so starting OneUIActivity runs a fresh check for
        // DEVBLOQ02.
        DeviceGuard.resetGuard();
        app.start(OneUIActivity.class, new Intent(context, OneUIActivity.class));
        assertTrue(app.settleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000));
        assertEquals("Dispositivo bloqueado pelo painel. Acesso encerrado.", text("tv_dialog_msg"));
        // The lock-out sets the active user id to "0" and removes the stored user with the old id.
        assertEquals("0", prefs.getActiveUserId());
        assertTrue(new StreamDatabase(context).getUsers().stream().noneMatch(u -> ((LoginRequest) u).getId().equals(userId)));
        // Confirming the dialog leads back to the sign-in screen.
        app.click("tv_dialog_yes");
        assertTrue(reaches(SignInActivity.class));
    }

    @Test
    public void profileShowsTheAccount() {
        signIn();
        app.start(ProfileActivity.class, new Intent(context, ProfileActivity.class));
        assertEquals("demo", text("tv_profile_name"));
        // Shown as active connections over the maximum; the expiry must read as dd/dd/dddd.
        assertEquals("0 / 2", text("tv_active_connections"));
        assertTrue(text("tv_card_expiry").matches("\\d\\d/\\d\\d/\\d{4}"));
        assertEquals(View.VISIBLE, app.find("tv_active").getVisibility());
    }

    @Test
    public void usersListSyncsSwitchesAddsAndRemovesProfiles() {
        UsersListActivity list = (UsersListActivity) app.start(UsersListActivity.class,
                new Intent(context, UsersListActivity.class).putExtra("from_home", true));
        // The list starts empty; syncing with DEVATIVO01 brings one profile named "Sala".
        assertTrue(list.users.isEmpty());
        app.click("btn_user_sync");
        assertTrue(app.settleUntil(() -> list.users.size() == 1, 10000));
        assertEquals("1 perfil(is) sincronizado(s).", ShadowToast.getTextOfLatestToast());
        assertEquals("Sala", ((TextView) list.recyclerView.getChildAt(0).findViewById(com.devappsplay.starcinema.R.id.tv_users_list)).getText().toString());

        app.click("btn_user_add");
        // The add button opens the sign-in screen rather than adding a profile directly.
        assertEquals(SignInActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // Tapping the profile makes it the active user and starts the content loading.
        list.recyclerView.getChildAt(0).performClick();
        assertTrue(reaches(InitialContentLoadingActivity.class));
        assertEquals(((LoginRequest) list.users.get(0)).getId(), new PrefsStore(context, 18).getActiveUserId());

        device("DEVREMOV03");
        UsersListActivity again = (UsersListActivity) app.start(UsersListActivity.class,
                new Intent(context, UsersListActivity.class).putExtra("from_home", true));
        // adapter != null is part of the wait because users is already empty before the list
        // loads. The wait ends with DEVREMOV03's sync emptying the list and the stored users.
        assertTrue(app.settleUntil(() -> again.adapter != null && again.users.isEmpty(), 10000));
        assertTrue(new StreamDatabase(context).getUsers().isEmpty());
    }
}
