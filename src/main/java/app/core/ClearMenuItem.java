package app.core;

/** An entry of the settings and clear-data menus: icon and title. */
public final class ClearMenuItem {
    public final int drawableResId;
    public final String title;

    public ClearMenuItem(int drawableResId, String title) {
        this.drawableResId = drawableResId;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
