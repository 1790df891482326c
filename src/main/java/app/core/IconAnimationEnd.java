package app.core;

import android.widget.ImageView;

/** End of a dialog icon's tilt: the icon turns back upright. */
public final class IconAnimationEnd implements Runnable {
    public final ImageView icon;
    public final int kind;

    public IconAnimationEnd(ImageView icon, int kind) {
        this.icon = icon;
        this.kind = kind;
    }

    @Override
    public void run() {
        icon.animate().rotation(0).setDuration(300);
    }
}
