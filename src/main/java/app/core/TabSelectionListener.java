package app.core;

/** A page (tab) of a paged view was shown. */
public interface TabSelectionListener {
    void onTabSelected(int position);
}
