/*
 * Handles the two error buttons of the initial loading screen. Kind 0 hides the error panels,
 * resets the progress and step indicators to zero and reruns the device check on the same
 * activity. Any other kind replaces the loading screen with the login picker.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import solvedex.vibeone.activity.InitialContentLoadingActivity;
import solvedex.vibeone.activity.SelectPlayerActivity;

/** Buttons of the loading screen's error: 0 retries the loading, 1 goes back to pick a login. */
public final class LoadingClickListener implements View.OnClickListener {
    public final InitialContentLoadingActivity activity;
    public final int kind;

    public LoadingClickListener(InitialContentLoadingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            // Either panel may be absent from the layout, so each one is null-checked before it is
            // hidden.
            if (activity.errorView != null) {
                activity.errorView.setVisibility(View.GONE);
            }
            if (activity.errorActions != null) {
                activity.errorActions.setVisibility(View.GONE);
            }
            activity.updateProgress("Preparando seu acesso", 0, "Aguarde enquanto o aplicativo organiza a entrada");
            // Step states are derived from a percent, so passing 0 puts the step indicators back
            // into their zero-percent state before the check restarts.
            activity.updateStepStates(0);
            activity.checkDeviceAccess();
            return;
        }
        Intent intent = new Intent(activity, SelectPlayerActivity.class);
        // CLEAR_TOP removes activities above an existing picker instead of stacking a new one, and
        // finish() then removes the loading screen itself.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("from", "");
        activity.startActivity(intent);
        activity.finish();
    }
}
