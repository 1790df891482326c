package app.core;

import java.io.Serializable;

/**
 * A download (movie or episode): name, stream id, cover, URL (or local path once stored),
 * container, temp file name and the table/kind it belongs to.
 */
public final class DownloadItem implements Serializable {
    public final String name;
    public final String streamId;
    public final String streamIcon;
    public final String videoUrl;
    public final String container;
    public String tempName = "";
    public String type = "";
    public String path = "";

    public DownloadItem(String name, String streamId, String streamIcon, String videoUrl, String container) {
        this.name = name;
        this.streamId = streamId;
        this.streamIcon = streamIcon;
        this.videoUrl = videoUrl;
        this.container = container;
    }

    public String getName() {
        return name;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getId() {
        return streamId;
    }

    public String getStreamIcon() {
        return streamIcon;
    }

    public String getCover() {
        return streamIcon;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getUrl() {
        return videoUrl;
    }

    public String getContainer() {
        return container;
    }

    public String getTempName() {
        return tempName;
    }

    public void setTempName(String tempName) {
        this.tempName = tempName;
    }

    /** download_movie or download_episode. */
    public String getType() {
        return type;
    }

    public void setTableName(String table) {
        this.type = table;
    }

    public void setCategory(String category) {
        this.type = category;
    }

    /** The kind the finished file is recorded under. */
    public String getExtra() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
