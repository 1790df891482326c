package app.core;

/** A row of a list was tapped (categories, channels, episodes): its position in the list. */
public interface ItemClickListener {
    void onItemClick(int position);
}
