package app.core;

import android.widget.ImageView;

/** End of a notice icon's tilt: the icon turns back upright. */
public final class IconRotationEnd implements Runnable {
    public final ImageView icon;
    public final int index;

    public IconRotationEnd(ImageView icon, int index) {
        this.icon = icon;
        this.index = index;
    }

    @Override
    public void run() {
        icon.animate().rotation(0).setDuration(300);
    }
}
