package app.core;

/** A series poster was picked: its position in the adapter's list. */
public interface ModeSelectionListener {
    void onItemClick(int position);

    /** The name the poster click and touch handlers call. */
    default void onItemSelected(int position) {
        onItemClick(position);
    }
}
