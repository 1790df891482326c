/*
 * Covers the two ways OpenVPNActivity gets a configuration, a URL served by the local servers or a
 * file returned by a picker, and the hand-off to an external OpenVPN client. It also covers the
 * list of saved profiles, deleting a profile, and the error toasts. handedOver waits for the
 * screen to start an ACTION_VIEW intent with the OpenVPN profile MIME type and returns it. text
 * reads the file that intent points at, so the tests can check the configuration content as well
 * as the credentials in the extras.
 */
package solvedex.vibeone.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import solvedex.vibeone.AppDriver;
import solvedex.vibeone.activity.OpenVPNActivity;
import solvedex.vibeone.activity.OpenVPNHelpActivity;
import solvedex.vibeone.activity.OpenVPNProfileActivity;

/** OpenVPN configurations from a URL or a picked file: handed to the OpenVPN client, saved, listed and deleted. */
@RunWith(RobolectricTestRunner.class)
public class OpenVpnJobsTest {
    private final AppDriver app = new AppDriver(System.out);

    @Before
    public void servers() throws Exception {
        app.startServers();
    }

    private View root() {
        return app.current().getWindow().getDecorView();
    }

    /** The intent the screen handed to the OpenVPN client, once it was sent. */
    private Intent handedOver(Activity screen) {
        // Polls with peek, which leaves the intent queued, and then takes it with
        // getNextStartedActivity, so the next call sees only activities started later.
        assertTrue(app.settleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null, 10000));
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/x-openvpn-profile", intent.getType());
        return intent;
    }

    /**
     * The intent's data is a file path, and its contents are read back as UTF-8 text.
     */
    private static String text(Intent intent) throws Exception {
        return new String(Files.readAllBytes(new File(intent.getData().getPath()).toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Types into whichever screen is current, so it works for both the URL mode and the file mode.
     */
    private void fill(String user, String password) {
        app.type("et_user_name", user);
        app.type("et_login_password", password);
    }

    @Test
    public void configFromUrlIsHandedToTheClientSavedListedConnectedAndDeleted() throws Exception {
        app.start(OpenVPNActivity.class, new Intent());
        app.click("btn_openvpn_help");
        assertTrue(app.follow() instanceof OpenVPNHelpActivity);
        // The help screen's setup button opens a new OpenVPNActivity, and the test carries on with
        // that instance.
        app.click("btn_openvpn_help_open_setup");
        Activity vpn = app.follow();
        assertTrue(vpn instanceof OpenVPNActivity);
        String url = app.baseUrl + "/vpn/brasil.ovpn";
        app.type("et_url", url);
        fill("vpnuser", "segredo");
        app.click("ll_btn_connected");
        Intent sent = handedOver(vpn);
        assertEquals("vpnuser", sent.getStringExtra("username"));
        assertEquals("segredo", sent.getStringExtra("password"));
        // The remote line comes from the brasil.ovpn file served at the typed URL, which shows the
        // download was handed over as it was.
        assertTrue(text(sent).contains("remote vpn-br.exemplo.invalid 1194"));

        app.click("btn_openvpn_profiles");
        Activity profiles = app.follow();
        assertTrue(profiles instanceof OpenVPNProfileActivity);
        // Connecting saved a profile, and the profile list shows it by its source URL.
        assertNotNull(AppDriver.withText(root(), url));
        // Tapping a saved profile connects again and hands over the same downloaded configuration.
        AppDriver.clickText(root(), "vpnuser");
        assertTrue(text(handedOver(profiles)).contains("proto udp"));

        View row = AppDriver.withText(root(), "vpnuser");
        // Climbs from the text view up to the row that is a direct child of the RecyclerView, so
        // the long press is done on the list row itself.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        app.click("tv_dialog_yes");
        app.settle(300);
        assertNull(AppDriver.withText(root(), "vpnuser"));
        // Once the only profile is deleted, the empty-state view becomes visible.
        assertEquals(View.VISIBLE, app.find("tv_empty_state").getVisibility());
    }

    @Test
    public void pickedFileIsReadAndHandedToTheClient() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "casa.ovpn");
        Files.write(file.toPath(), "client\nremote casa.exemplo.invalid 443\n".getBytes(StandardCharsets.UTF_8));
        Activity vpn = app.start(OpenVPNActivity.class, new Intent());
        // rd_2 selects the file source, and rd_1 switches back to the URL field, as the last test
        // shows.
        app.click("rd_2");
        app.click("btn_browse");
        // The browse button starts a picker for a result, and the test answers it with the file's
        // URI in place of a real picker.
        Intent pick = shadowOf(vpn).getNextStartedActivityForResult().intent;
        shadowOf(vpn).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        app.settle(200);
        assertEquals("Arquivo .ovpn importado", ShadowToast.getTextOfLatestToast());
        fill("casa", "senha");
        app.click("ll_btn_connected");
        // The handed-over file must match the picked file byte for byte.
        assertEquals("client\nremote casa.exemplo.invalid 443\n", text(handedOver(vpn)));
    }

    @Test
    public void missingOrUnreachableConfigurationGivesItsError() {
        Activity vpn = app.start(OpenVPNActivity.class, new Intent());
        fill("vpnuser", "segredo");
        app.click("ll_btn_connected");
        // An empty URL field gives the missing-configuration toast.
        assertEquals("Configuração da VPN ausente", ShadowToast.getTextOfLatestToast());
        app.click("rd_2");
        app.click("ll_btn_connected");
        // File mode with nothing picked gives the same toast.
        assertEquals("Configuração da VPN ausente", ShadowToast.getTextOfLatestToast());
        app.click("rd_1");
        app.type("et_url", app.baseUrl + "/vpn/nenhum.ovpn");
        app.click("ll_btn_connected");
        // The server's 404 status code appears in the download-failure toast.
        assertTrue(app.settleUntil(() -> "Falha ao baixar o perfil VPN (erro 404)".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // After a failed download nothing is handed to the client and no profile is saved.
        assertNull(shadowOf(vpn).peekNextStartedActivity());
        assertTrue(((OpenVPNActivity) vpn).profileStore.getProfiles().isEmpty());
    }
}
