/*
 * Shows the panel's refusal of this device in AppUtils' shared dialog and routes away once the
 * dialog is answered. run builds the dialog on the host activity, and onClick serves both the
 * close icon and OK. DeviceGuard.blockHandled is set back to false on both exits of the flow: an
 * activity that is already finishing, or a dialog that was answered.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.devappsplay.starcinema.R;

import java.util.Objects;

import solvedex.vibeone.activity.UsersListActivity;

/**
 * The panel refused this device: shows the refusal as a notice, then leaves for the other saved
 * profiles (users list) or, with none, for the sign-in.
 */
public final class DeviceBlockedTask implements Runnable, View.OnClickListener {
    public final Activity activity;
    public final String message;
    public final boolean hasOtherProfiles;

    public DeviceBlockedTask(Activity activity, String message, boolean hasOtherProfiles) {
        this.activity = activity;
        this.message = message;
        this.hasOtherProfiles = hasOtherProfiles;
    }

    @Override
    public void run() {
        // Nothing can be shown on a finishing activity, so the flag is released here instead of in
        // onClick.
        if (activity.isFinishing()) {
            DeviceGuard.blockHandled = false;
            return;
        }
        // Only one shared dialog is kept. An earlier one is closed and dropped before this one
        // takes its place.
        if (AppUtils.dialog != null) {
            AppUtils.dismissDialog();
            AppUtils.dialog = null;
        }
        Dialog dialog = new Dialog(activity);
        AppUtils.dialog = dialog;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_app);
        // Not cancelable, so back or a tap outside cannot skip the routing in onClick.
        dialog.setCancelable(false);
        ((ImageView) dialog.findViewById(R.id.iv_dialog_icon)).setImageResource(R.drawable.ic_error);
        ((TextView) dialog.findViewById(R.id.tv_dialog_title)).setText(activity.getString(R.string.err_unauthorized_access));
        ((TextView) dialog.findViewById(R.id.tv_dialog_msg)).setText(message);
        dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(this);
        // The no button and its divider bar are hidden, leaving a single OK button.
        dialog.findViewById(R.id.tv_dialog_no).setVisibility(View.GONE);
        dialog.findViewById(R.id.vw_dialog_bar).setVisibility(View.GONE);
        TextView ok = dialog.findViewById(R.id.tv_dialog_yes);
        ok.setText("OK");
        ok.setOnClickListener(this);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            // The layout is applied after show: full screen width, with the height fitting the
            // content.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onClick(View view) {
        AppUtils.dismissDialog();
        DeviceGuard.blockHandled = false;
        if (activity.isFinishing()) {
            return;
        }
        // With other saved profiles, the users list opens with CLEAR_TOP and this screen finishes.
        // Otherwise the sign-in page opens through AppUtils.
        if (hasOtherProfiles) {
            Intent intent = new Intent(activity, UsersListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("from", "");
            activity.startActivity(intent);
            activity.finish();
            return;
        }
        AppUtils.openLoginPage(activity);
    }
}
