package app.core;

/** A channel picked in the multi-screen channel list (position in that list). */
public interface ChannelSelectListener {
    void onChannelSelected(int position);
}
