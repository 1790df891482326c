package app.core;

/**
 * A movie of the catalogue (or an entry of an M3U playlist): name, stream id (the stream URL for
 * playlist entries), poster, rating, added timestamp and category id (the group for playlists).
 */
public class CategoryEntry implements Movie {
    public final String name;
    public final String streamId;
    public final String streamIcon;
    public final String rating;
    public final String added;
    public final String categoryId;

    public CategoryEntry(String name, String streamId, String streamIcon, String rating, String added, String categoryId) {
        this.name = name;
        this.streamId = streamId;
        this.streamIcon = streamIcon;
        this.rating = rating;
        this.added = added;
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

    public String getId() {
        return streamId;
    }

    /** The stream id, or null when there is none. */
    public String getUniqueId() {
        return streamId == null || streamId.isEmpty() ? null : streamId;
    }

    public String getStreamIcon() {
        return streamIcon;
    }

    public String getPoster() {
        return streamIcon;
    }

    @Override
    public String getImageUrl() {
        return streamIcon;
    }

    public String getRating() {
        return rating;
    }

    /** The added timestamp; newer entries sort first. */
    public String getSortValue() {
        return added;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getGroupName() {
        return categoryId;
    }

    public String name() {
        return name;
    }

    public String streamId() {
        return streamId;
    }

    public String icon() {
        return streamIcon;
    }

    public String rating() {
        return rating;
    }
}
