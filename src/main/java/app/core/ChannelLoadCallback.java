package app.core;

/**
 * Callback of a live channel load; owner is the LiveTvActivity whose channels it loads.
 */
public class ChannelLoadCallback {
    public final Object owner;

    public ChannelLoadCallback(Object owner) {
        this.owner = owner;
    }
}
