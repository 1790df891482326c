package app.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Kind 1 opens the ad's link (ads dialog); other kinds confirm the exit dialog and close the app. */
public final class ActivityClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ActivityClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AppUtils.dismissDialog();
        if (kind == 1) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ApiConfig.getAdLink())));
            } catch (Exception e) {
                // No app can open the link.
            }
        } else {
            activity.finishAffinity();
        }
    }
}
