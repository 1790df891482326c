package app.core;

/** A row of a category list or a movie poster was picked: its position in the adapter's list. */
public interface SelectionListener {
    void onSelected(int position);

    /** The name the poster click and touch handlers call. */
    default void onItemSelected(int position) {
        onSelected(position);
    }
}
