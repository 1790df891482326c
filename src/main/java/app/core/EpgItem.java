/*
 * Holds one channel's identifiers for the lists and EPG screens. getName and getTitle return the
 * same field, and so do getStreamIcon, getLogo and getImageUrl, so any of these getters gives the
 * same value.
 */
package app.core;

/** A live channel (or radio station): name, stream id, logo and category id. */
public class EpgItem {
    public final String name;
    public final String streamId;
    public final String streamIcon;
    public final String categoryId;
    /**
     * These extras can be changed after construction and keep their defaults until something sets
     * them; streamType starts as "live".
     */
    public String epgChannelId = "";
    public String num = "";
    public int tvArchive = 0;
    public String streamType = "live";

    public EpgItem(String name, String streamId, String streamIcon, String categoryId) {
        this.name = name;
        this.streamId = streamId;
        this.streamIcon = streamIcon;
        this.categoryId = categoryId;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return name;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getStreamIcon() {
        return streamIcon;
    }

    public String getLogo() {
        return streamIcon;
    }

    public String getImageUrl() {
        return streamIcon;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
