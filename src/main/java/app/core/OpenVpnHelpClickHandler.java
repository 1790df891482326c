/*
 * Handles the two buttons of the VPN help screen, chosen by kind. Kind 0 returns to the VPN setup
 * screen and closes help. Any other kind opens the store listing of CLIENT_PACKAGE, through the
 * store app if one is installed and otherwise through the store's web page.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import solvedex.vibeone.activity.OpenVPNActivity;
import solvedex.vibeone.activity.OpenVPNHelpActivity;

/** Buttons of the OpenVPN help: 0 opens the VPN setup, 1 the store page of the OpenVPN client. */
public final class OpenVpnHelpClickHandler implements View.OnClickListener {
    public static final String CLIENT_PACKAGE = "net.openvpn.openvpn";

    public final OpenVPNHelpActivity activity;
    public final int kind;

    public OpenVpnHelpClickHandler(OpenVPNHelpActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            Intent intent = new Intent(activity, OpenVPNActivity.class);
            // With FLAG_ACTIVITY_CLEAR_TOP, a setup screen already in the back stack is brought
            // forward and the screens above it are removed, instead of a second copy being
            // stacked.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("from", activity.sourceTag);
            activity.startActivity(intent);
            // Help is finished so that Back from the setup screen doesn't return to it.
            activity.finish();
            return;
        }
        try {
            // Starting the market: URI throws when no app handles it, and the catch falls through
            // to the browser intent.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + CLIENT_PACKAGE)));
        } catch (Exception e) {
            // No store app: the web page of the store.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + CLIENT_PACKAGE)));
        }
    }
}
