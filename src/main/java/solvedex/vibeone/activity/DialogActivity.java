/*
 * Launch screen that shows the theme background and a version label, then reads the required
 * "from" extra and acts on it. The values "developer", "vpn", "maintenance" and "upgrade" each
 * build a blocking notice in the shared static AppUtils.dialog, first dismissing any dialog
 * already held there. Any other value runs checkLoginAndNavigate, which uses the stored
 * login_type, first_open and autologin settings either to schedule a DelayedNavigation after two
 * seconds or to open the login page at once. goSelectPlayer is a static helper that opens
 * SelectPlayerActivity and finishes the given activity.
 */
package solvedex.vibeone.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.nemosofts.theme.ColorUtils;

import com.devappsplay.starcinema.R;

import java.util.Objects;

import app.core.AppSessionTracker;
import app.core.DelayedNavigation;
import app.core.DialogActionListener;
import app.core.DialogCallback;
import app.core.DialogDismissListener;
import app.core.AppUtils;
import app.core.HashUtil;
import app.core.IconRotationEnd;
import app.core.IndexedHandler;
import app.core.LocaleHelper;
import app.core.ThemedActivity;
import app.core.WindowUtils;
import app.core.xj2;

public class DialogActivity extends ThemedActivity {

    public static int defaultValue;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Landscape is requested before super.onCreate, ahead of the window and view setup.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        LocaleHelper.applyLocale(this);
        xj2.j(findViewById(R.id.theme_bg), new IndexedHandler(29));
        WindowUtils.setupStatusBar(this);
        WindowUtils.setupNavigationBar(this);
        WindowUtils.setupWindowFlags(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getThemeBackground(this));
        TextView tvVersion = findViewById(R.id.tv_version);
        tvVersion.setTextColor(ColorUtils.colorTitleSub(this));
        // The version label joins the version string resource with the fixed text " 1.0".
        tvVersion.setText(this.getString(R.string.version) + " 1.0");

        String from = getIntent().getStringExtra("from");
        // A missing "from" extra throws NullPointerException here, before any dialog or navigation
        // happens.
        Objects.requireNonNull(from);
        switch (from) {
            case "developer":
                // A finishing activity gets no dialog, since showing a Dialog on a window that is
                // going away can fail.
                if (isFinishing()) return;
                // AppUtils.dialog is shared static state, so any dialog still held there is
                // dismissed and cleared before a new one replaces it.
                if (AppUtils.dialog != null) {
                    AppUtils.dismissDialog();
                    AppUtils.dialog = null;
                }
                AppUtils.dialog = new Dialog(this);
                AppUtils.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                AppUtils.dialog.setContentView(R.layout.dialog_app);

                ImageView ivDialogIcon2 = AppUtils.dialog.findViewById(R.id.iv_dialog_icon);
                ivDialogIcon2.setImageResource(R.drawable.ic_error);
                // The icon turns to 10 degrees over 300 ms and then runs IconRotationEnd; each
                // case passes its own index to it.
                ivDialogIcon2.animate().rotation(10F).setDuration(300).withEndAction(new IconRotationEnd(ivDialogIcon2, 3));

                ((TextView) AppUtils.dialog.findViewById(R.id.tv_dialog_title)).setText(getString(R.string.developer_mode));
                ((TextView) AppUtils.dialog.findViewById(R.id.tv_dialog_msg)).setText(getString(R.string.turn_off_developer_mode));

                TextView tvSub2 = AppUtils.dialog.findViewById(R.id.tv_dialog_title_sub);
                tvSub2.setVisibility(View.VISIBLE);
                tvSub2.setText(getString(R.string.developer_mode));

                // Close and the single button use DialogActionListener with this case's indices, 5
                // and 6; the vpn case uses 1 and 2 and the maintenance case 3 and 4.
                AppUtils.dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogActionListener(this, 5));

                TextView btnCancel2 = AppUtils.dialog.findViewById(R.id.tv_dialog_no);
                btnCancel2.setText(getString(R.string.try_again_later));
                btnCancel2.setOnClickListener(new DialogActionListener(this, 6));

                // This notice has one button, so the yes button and the bar between the buttons
                // are hidden.
                AppUtils.dialog.findViewById(R.id.tv_dialog_yes).setVisibility(View.GONE);
                AppUtils.dialog.findViewById(R.id.vw_dialog_bar).setVisibility(View.GONE);

                // The transparent background and the animation style are set before show() so the
                // first appearance already uses them.
                Objects.requireNonNull(AppUtils.dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
                AppUtils.dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;

                AppUtils.dialog.show();
                // The full width and wrap-content height are applied once the window is shown, and
                // only when getWindow() is not null.
                Window window2 = AppUtils.dialog.getWindow();
                if (window2 != null) window2.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                break;

            case "vpn":
                if (isFinishing()) return;
                if (AppUtils.dialog != null) {
                    AppUtils.dismissDialog();
                    AppUtils.dialog = null;
                }
                AppUtils.dialog = new Dialog(this);
                AppUtils.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                AppUtils.dialog.setContentView(R.layout.dialog_app);

                ImageView ivDialogIcon3 = AppUtils.dialog.findViewById(R.id.iv_dialog_icon);
                ivDialogIcon3.setImageResource(R.drawable.ic_error);
                ivDialogIcon3.animate().rotation(10F).setDuration(300).withEndAction(new IconRotationEnd(ivDialogIcon3, 1));

                ((TextView) AppUtils.dialog.findViewById(R.id.tv_dialog_title)).setText(getString(R.string.sniffing_detected));
                ((TextView) AppUtils.dialog.findViewById(R.id.tv_dialog_msg)).setText(getString(R.string.turn_off_all_sniffers_tools));

                TextView tvSub3 = AppUtils.dialog.findViewById(R.id.tv_dialog_title_sub);
                tvSub3.setVisibility(View.VISIBLE);
                tvSub3.setText(getString(R.string.sniffing_detected));

                AppUtils.dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogActionListener(this, 1));

                TextView btnCancel3 = AppUtils.dialog.findViewById(R.id.tv_dialog_no);
                btnCancel3.setText(getString(R.string.cancel));
                btnCancel3.setOnClickListener(new DialogActionListener(this, 2));

                AppUtils.dialog.findViewById(R.id.tv_dialog_yes).setVisibility(View.GONE);
                AppUtils.dialog.findViewById(R.id.vw_dialog_bar).setVisibility(View.GONE);

                Objects.requireNonNull(AppUtils.dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
                AppUtils.dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;

                AppUtils.dialog.show();
                Window window3 = AppUtils.dialog.getWindow();
                if (window3 != null) window3.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                break;

            case "maintenance":
                if (isFinishing()) return;
                if (AppUtils.dialog != null) {
                    AppUtils.dismissDialog();
                    AppUtils.dialog = null;
                }
                AppUtils.dialog = new Dialog(this);
                AppUtils.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                AppUtils.dialog.setContentView(R.layout.dialog_app);

                ImageView ivDialogIcon4 = AppUtils.dialog.findViewById(R.id.iv_dialog_icon);
                ivDialogIcon4.setImageResource(R.drawable.ic_error);
                ivDialogIcon4.animate().rotation(10F).setDuration(300).withEndAction(new IconRotationEnd(ivDialogIcon4, 2));

                ((TextView) AppUtils.dialog.findViewById(R.id.tv_dialog_title)).setText(getString(R.string.maintenance));

                TextView tvMsg = AppUtils.dialog.findViewById(R.id.tv_dialog_msg);
                Context applicationContext = getApplicationContext();
                new AppSessionTracker(applicationContext);
                // The maintenance text is read from the app's shared preferences under
                // maintenance_message, with "" when the key is missing.
                SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("APPLICATION_ID_sp_nemosofts", 0);
                sharedPreferences.edit();
                String maintenanceMessage = sharedPreferences.getString("maintenance_message", "");
                // A stored message is shown trimmed; a null, empty or whitespace-only value falls
                // back to the built-in scheduled-maintenance text.
                if (maintenanceMessage != null && !maintenanceMessage.trim().isEmpty())
                    tvMsg.setText(maintenanceMessage.trim());
                else tvMsg.setText(R.string.we_are_performing_scheduled);

                TextView tvSub4 = AppUtils.dialog.findViewById(R.id.tv_dialog_title_sub);
                tvSub4.setVisibility(View.VISIBLE);
                tvSub4.setText(R.string.temporarily_down_for_maintenance);

                AppUtils.dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogActionListener(this, 3));

                TextView btnCancel4 = AppUtils.dialog.findViewById(R.id.tv_dialog_no);
                btnCancel4.setText(getString(R.string.cancel));
                btnCancel4.setOnClickListener(new DialogActionListener(this, 4));

                AppUtils.dialog.findViewById(R.id.tv_dialog_yes).setVisibility(View.GONE);
                AppUtils.dialog.findViewById(R.id.vw_dialog_bar).setVisibility(View.GONE);

                Objects.requireNonNull(AppUtils.dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
                AppUtils.dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;

                AppUtils.dialog.show();
                Window window4 = AppUtils.dialog.getWindow();
                if (window4 != null) window4.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                break;

            case "upgrade":
                // In the upgrade case close and cancel go through DialogDismissListener wrapping
                // this DialogCallback with indices 0 and 1, while the visible yes button uses
                // DialogActionListener index 0.
                DialogCallback downloadCallback = new DialogCallback(13, this);
                if (isFinishing()) return;
                if (AppUtils.dialog != null) {
                    AppUtils.dismissDialog();
                    AppUtils.dialog = null;
                }
                AppUtils.dialog = new Dialog(this);
                AppUtils.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                AppUtils.dialog.setContentView(R.layout.dialog_app);

                ImageView dialogIcon = AppUtils.dialog.findViewById(R.id.iv_dialog_icon);
                dialogIcon.setImageResource(R.drawable.ic_error);
                dialogIcon.animate().rotation(10F).setDuration(300).withEndAction(new IconRotationEnd(dialogIcon, 0));

                ((TextView) AppUtils.dialog.findViewById(R.id.tv_dialog_title)).setText(getString(R.string.upgrade));
                ((TextView) AppUtils.dialog.findViewById(R.id.tv_dialog_msg)).setText(getString(R.string.its_time_to_upgrade));

                TextView tvSub = AppUtils.dialog.findViewById(R.id.tv_dialog_title_sub);
                tvSub.setVisibility(View.VISIBLE);
                tvSub.setText(getString(R.string.upgrade));

                AppUtils.dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogDismissListener(downloadCallback, 0));

                TextView btnCancel = AppUtils.dialog.findViewById(R.id.tv_dialog_no);
                btnCancel.setText(getString(R.string.cancel));
                btnCancel.setOnClickListener(new DialogDismissListener(downloadCallback, 1));

                TextView btnYes = AppUtils.dialog.findViewById(R.id.tv_dialog_yes);
                // Unlike the other three cases, the yes button stays visible and reads "do it
                // now".
                btnYes.setText(getString(R.string.do_it_now));
                btnYes.setOnClickListener(new DialogActionListener(this, 0));

                Objects.requireNonNull(AppUtils.dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
                AppUtils.dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;

                AppUtils.dialog.show();
                Window window = AppUtils.dialog.getWindow();
                if (window != null) window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                break;

            default:
                // Any other "from" value, including "", skips the dialogs and runs the login
                // check.
                checkLoginAndNavigate();
                break;
        }
    }

    /**
     * Each branch either schedules one DelayedNavigation or opens the login page, then stops, so
     * only one navigation happens per call.
     */
    public final void checkLoginAndNavigate() {
        Context applicationContext = getApplicationContext();
        new AppSessionTracker(applicationContext);
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("APPLICATION_ID_sp_nemosofts", 0);
        sharedPreferences.edit();

        // login_type "single_stream" schedules DelayedNavigation index 0 after 2000 ms.
        if (sharedPreferences.getString("login_type", "none").equals("single_stream")) {
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedNavigation(this, 0), 2000L);
            return;
        }
        // Any login_type other than one_ui or stream, including the default "none", schedules
        // DelayedNavigation index 1 after 2000 ms.
        if (!sharedPreferences.getString("login_type", "none").equals("one_ui")
                && !sharedPreferences.getString("login_type", "none").equals("stream")) {
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedNavigation(this, 1), 2000L);
            return;
        }
        // For one_ui or stream, first_open (true when unset) and then autologin (false when unset)
        // each lead to DelayedNavigation index 1 after 2000 ms.
        if (HashUtil.readBoolean(sharedPreferences, "first_open", true, Boolean.TRUE)) {
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedNavigation(this, 1), 2000L);
            return;
        }
        if (HashUtil.readBoolean(sharedPreferences, "autologin", false, Boolean.FALSE)) {
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedNavigation(this, 1), 2000L);
            return;
        }
        // Example: login_type "stream", first_open false and autologin false reach this line and
        // open the login page with no delay.
        AppUtils.openLoginPage(this);
    }

    public static void goSelectPlayer(DialogActivity activity) {
        // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing SelectPlayerActivity in
        // the task, and "from" is sent empty; the calling activity is finished after the start.
        Intent intent = new Intent(activity, SelectPlayerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("from", "");
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the launch screen and reports the key as handled; every other key goes to
        // the default handling.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
