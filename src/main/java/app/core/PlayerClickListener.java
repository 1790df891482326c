/*
 * Handles the player settings buttons by kind. Kind 0 closes the screen. The other kinds only set
 * the activity's hardwareDecoding flag, which the activity stores later.
 */
package app.core;

import android.view.View;

import solvedex.vibeone.activity.SettingPlayerActivity;

/** Player settings buttons: 0 back, 1 hardware decoding, 2 software decoding (stored on save). */
public final class PlayerClickListener implements View.OnClickListener {
    public final SettingPlayerActivity activity;
    public final int kind;

    public PlayerClickListener(SettingPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                // Only the in-memory choice changes here. Leaving with kind 0 calls finish()
                // without saving anything in this class.
                activity.hardwareDecoding = true;
                return;
            // Kind 2 and any unknown kind select software decoding.
            default:
                activity.hardwareDecoding = false;
        }
    }
}
