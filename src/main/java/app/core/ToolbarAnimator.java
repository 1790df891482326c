/*
 * A Runnable that slides the layout's l view vertically. Mode 0 brings it back to offset 0, and
 * any other mode moves it up by its own height. Each run calls h() first, then stores the new
 * animator in E with listener F.
 */
package app.core;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ToolbarAnimator implements Runnable {

    public final int mode;
    public final ActionBarOverlayLayout layout;

    public ToolbarAnimator(ActionBarOverlayLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void run() {
        switch (this.mode) {

            case 0:
                ActionBarOverlayLayout overlayLayout = this.layout;
                overlayLayout.h();
                overlayLayout.E = overlayLayout.l.animate().translationY(0.0f).setListener(overlayLayout.F);
                return;
            default:
                ActionBarOverlayLayout overlay = this.layout;
                overlay.h();
                // For example, a view 56 pixels high moves to -56, ending just above its original
                // position.
                overlay.E = overlay.l.animate().translationY(-overlay.l.getHeight()).setListener(overlay.F);

        }

    }
}
