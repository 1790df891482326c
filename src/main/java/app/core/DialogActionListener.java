package app.core;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.nemosofts.material.Toasty;

import solvedex.vibeone.activity.DialogActivity;

/**
 * Buttons of the notice dialogs. Code 0 is the upgrade confirm: it opens the update link the panel
 * sent. Every other code (vpn 1/2, maintenance 3/4, developer 5/6) closes the notice and the app,
 * which cannot go on while the notice holds.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final DialogActivity activity;
    public final int code;

    public DialogActionListener(DialogActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        if (code == 0) {
            String url = ApiConfig.updateUrl == null ? "" : ApiConfig.updateUrl.trim();
            if (url.isEmpty()) {
                Toasty.makeText(activity, "Link de atualização não configurado no painel.", 0);
                return;
            }
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                Toasty.makeText(activity, "Não foi possível abrir o link de atualização.", 0);
            }
            return;
        }
        AppUtils.dismissDialog();
        activity.finishAffinity();
    }
}
