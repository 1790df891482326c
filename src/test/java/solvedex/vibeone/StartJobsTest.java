/*
 * Drives app start-up and the first screens under Robolectric through an AppDriver, checking what
 * the user would see: the launcher's dialogs, the notice screens that DialogActivity shows for
 * each "from" extra, and the upgrade link. It also checks the account authenticator's manifest
 * entry and the binder its service returns. Each test starts a screen with app.start and waits
 * with settle or settleUntil before reading the latest dialog, toast or next started intent.
 * ApiConfig's update URL is static, so the upgrade test clears it again at its end.
 */
package solvedex.vibeone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.XmlResourceParser;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.IBinder;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.core.ActivityLifecycleTracker;
import app.core.ApiConfig;
import app.core.EventBus;
import app.core.PrefsStore;
import solvedex.vibeone.activity.DialogActivity;
import solvedex.vibeone.activity.LauncherActivity;
import solvedex.vibeone.activity.MyApplication;
import solvedex.vibeone.activity.SignInActivity;

/** App start and launcher, notice dialogs, authenticator service. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own driver and none
     * of its state carries over.
     */
    private final AppDriver app = new AppDriver(System.out);
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Reads the text of the view that app.find returns for the id name; if that view is not a
     * TextView, this throws ClassCastException.
     */
    private String dialogText(String idName) {
        return ((TextView) app.find(idName)).getText().toString();
    }

    @Test
    public void appStartsAndLauncherStopsAtThePackageCheck() throws Exception {
        // The servers start before anything else; the next two assertions check that the
        // application began its warm-up and that the EventBus singleton exists.
        app.startServers();
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        assertTrue(application.warmUpStarted.get());
        assertNotNull(EventBus.getInstance());

        Activity launcher = app.start(LauncherActivity.class, new Intent(context, LauncherActivity.class));
        // The dialog does not appear at once, so the test waits up to 10000 for any alert dialog
        // before it reads the title and message.
        assertTrue(app.settleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 10000));
        // The launcher is still the tracked current activity and starts no next screen, so the
        // failed package check stops navigation there.
        assertSame(launcher, ActivityLifecycleTracker.currentActivity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Acesso não autorizado", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Package name não autorizado."));
        assertEquals(null, shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void launcherOfflineWithoutEarlierAboutShowsTheNoInternetError() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the launcher see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        app.start(LauncherActivity.class, new Intent(context, LauncherActivity.class));
        app.settle(300);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The title is compared with the app's not-connected string resource, and no next screen
        // may have been started.
        assertEquals(context.getString(com.devappsplay.starcinema.R.string.err_internet_not_connected),
                shadowOf(dialog).getTitle().toString());
        assertEquals(null, shadowOf(app.current()).getNextStartedActivity());
    }

    @Test
    public void launcherInLandscapeWithTheLockReleasedStillOpensTheNextScreen() {
        // The "+land" qualifier puts the configuration in landscape before the launcher is
        // created.
        RuntimeEnvironment.setQualifiers("+land");
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        LauncherActivity launcher = (LauncherActivity) app.start(LauncherActivity.class, new Intent(context, LauncherActivity.class));
        ((SharedPreferences) new PrefsStore(context, 18).prefs).edit().putInt("orientation", 2).apply();
        // Calling launchActivity directly, with no network, must still start SignInActivity as the
        // next intent.
        launcher.launchActivity(SignInActivity.class, null);
        assertEquals(SignInActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Starts DialogActivity with the "from" extra that picks the notice, and returns that screen.
     */
    private Activity notice(String from) {
        return app.start(DialogActivity.class, new Intent(context, DialogActivity.class).putExtra("from", from));
    }

    @Test
    public void noticeDialogsShowAndTheirButtonsCloseTheApp() {
        // Each row holds the from value, the expected title, and the id of the button that must
        // close the screen.
        String[][] cases = {
                {"maintenance", "Manutenção", "iv_dialog_close"},
                {"developer", "Modo desenvolvedor", "tv_dialog_no"},
                {"vpn", "Captura de rede detectada", "tv_dialog_no"},
                {"upgrade", "Atualização disponível", "tv_dialog_no"}};
        for (String[] c : cases) {
            Activity screen = notice(c[0]);
            assertEquals(c[1], dialogText("tv_dialog_title"));
            app.click(c[2]);
            // The message c[0] names the case that failed.
            assertTrue(c[0], screen.isFinishing());
            // The dialog itself must be dismissed, not only its activity finishing.
            assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void upgradeConfirmOpensThePanelsLinkOrSaysItIsMissing() {
        // With the update URL cleared, confirming shows only the toast and opens nothing.
        ApiConfig.setUpdateUrl("");
        notice("upgrade");
        app.click("tv_dialog_yes");
        assertEquals("Link de atualização não configurado no painel.", ShadowToast.getTextOfLatestToast());

        // A localhost URL is enough because only the ACTION_VIEW intent's action and data are
        // checked; nothing is fetched.
        ApiConfig.setUpdateUrl("http://127.0.0.1/app.apk");
        Activity screen = notice("upgrade");
        app.click("tv_dialog_yes");
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("http://127.0.0.1/app.apk"), view.getData());
        // Clears the static URL again so later tests in the same process do not inherit it.
        ApiConfig.setUpdateUrl("");
    }

    /** The system finds the authenticator by its intent and meta-data, then binds the service it names. */
    @Test
    public void authenticatorServiceIsFoundByTheSystemAndReturnsItsBinder() throws Exception {
        // setPackage limits the lookup to this app's own services.
        Intent intent = new Intent("android.accounts.AccountAuthenticator").setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentServices(intent, PackageManager.GET_META_DATA);
        assertEquals(1, found.size());
        ServiceInfo info = found.get(0).serviceInfo;
        XmlResourceParser xml = info.loadXmlMetaData(context.getPackageManager(), "android.accounts.AccountAuthenticator");
        // Steps past the document start and any other events until the first start tag, which must
        // be the root element.
        while (xml.next() != XmlResourceParser.START_TAG) {
        }
        assertEquals("account-authenticator", xml.getName());
        // accountType is read in the android namespace and must equal the package name.
        assertEquals(context.getPackageName(), xml.getAttributeValue("http://schemas.android.com/apk/res/android", "accountType"));
        @SuppressWarnings("unchecked")
        Class<? extends Service> cls = (Class<? extends Service>) Class.forName(info.name);
        // Loads the service class named in the manifest, creates it, and binds it with the same
        // intent; the binder must report the account authenticator interface descriptor.
        IBinder binder = Robolectric.buildService(cls, intent).create().get().onBind(intent);
        assertEquals("android.accounts.IAccountAuthenticator", binder.getInterfaceDescriptor());
    }
}
