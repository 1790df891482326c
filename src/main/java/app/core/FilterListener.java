package app.core;

/** Told when AppUtils' filter dialog is submitted (the chosen order is in AppUtils.sortOrder). */
public interface FilterListener {
    void onFilter();
}
