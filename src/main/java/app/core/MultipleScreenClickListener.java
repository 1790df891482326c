/*
 * Click listener for MultipleScreenActivity where the constructor's mode picks a screen operation.
 * Modes 1 to 4 select the screen with the same number. Modes 5 and 6 close screens 1 and 2, mode 0
 * closes screen 4, and any other value closes screen 3.
 */
package app.core;

import android.view.View;

import solvedex.vibeone.activity.MultipleScreenActivity;

public final class MultipleScreenClickListener implements View.OnClickListener {
    
    public final int mode;
    public final MultipleScreenActivity activity;

    public MultipleScreenClickListener(MultipleScreenActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // For example, mode 6 calls closeScreen(2), and mode 9 falls to the default and calls
        // closeScreen(3).
        switch (this.mode) {
            case 0:
                this.activity.closeScreen(4);
                return;
            case 1:
                this.activity.selectScreen(1);
                return;
            case 2:
                this.activity.selectScreen(2);
                return;
            case 3:
                this.activity.selectScreen(3);
                return;
            case 4:
                this.activity.selectScreen(4);
                return;
            case 5:
                this.activity.closeScreen(1);
                return;
            case 6:
                this.activity.closeScreen(2);
                return;
            default:
                this.activity.closeScreen(3);
                return;
        }
    }
}
