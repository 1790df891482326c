package app.core;

/** An entry of the login-method list: title, logo and whether it shows the "more" mark. */
public final class MenuItem2 {
    public final String title;
    public final int logoResId;
    public final Boolean isMore;

    public MenuItem2(String title, int logoResId, boolean isMore) {
        this.title = title;
        this.logoResId = logoResId;
        this.isMore = isMore;
    }

    public String getTitle() {
        return title;
    }
}
