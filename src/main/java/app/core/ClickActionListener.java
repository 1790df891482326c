/*
 * Click listener that runs the owner's action and closes the current dialog, with kind setting the
 * order of the two steps.
 */
package app.core;

import android.view.View;

public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final InsetsListener owner;

    public ClickActionListener(InsetsListener dialogHelper, int i) {
        this.kind = i;
        this.owner = dialogHelper;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 runs the action before dismissing; every other kind dismisses first, so the
        // action runs after the dismissal.
        switch (kind) {
            case 0:
                owner.performAction();
                AppUtils.dismissDialog();
                break;
            default:
                AppUtils.dismissDialog();
                owner.performAction();
        }
    }
}
