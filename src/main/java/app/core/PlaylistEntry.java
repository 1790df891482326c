/*
 * Final-field value describing one playlist media entry: a primary or fallback URI, timing and
 * size numbers, track and stream lists, flags and text. Passing both URIs, or neither, fails the
 * argument check before any field is set. equals and hashCode both cover all twenty fields, so
 * entries compare by content.
 */
package app.core;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PlaylistEntry {
    public final Uri uri;
    public final String mediaId;
    public final Uri fallbackUri;
    public final EmptyLists subtitles;
    public final Constants videoStreams;
    public final Constants audioStreams;
    public final List tracks;
    public final String title;
    public final String description;
    public final String thumbnail;
    public final long durationMs;
    public final long startMs;
    public final long endMs;
    public final long fileSize;
    public final boolean isLive;
    public final boolean isDrm;
    public final long bitrate;
    public final long timestamp;
    public final long updatedAt;
    public final long createdAt;

    public PlaylistEntry(
            String namespace,
            Uri url,
            Uri alternateUrl,
            long runtime,
            long pos,
            long endPosition,
            long duration,
            ArrayList trackDataList,
            boolean offlineMode,
            long totalSize,
            long subtitleCount,
            ArrayList videoDataList,
            ArrayList audioDataList,
            ArrayList subtitleDataList,
            boolean drmScheme,
            String longDescription,
            String keyId,
            long licenseUri,
            long loadEvent,
            String description) {
        // Exactly one of the two URIs must be set
        Checks.checkArgument((url == null || alternateUrl == null) && (url != null || alternateUrl != null));
        // Arguments map to fields by position, not by name. runtime fills durationMs, duration
        // fileSize, offlineMode isLive, totalSize bitrate and subtitleCount timestamp. drmScheme
        // fills isDrm, longDescription title, keyId description, licenseUri createdAt, loadEvent
        // updatedAt and description thumbnail.
        mediaId = namespace;
        uri = url;
        fallbackUri = alternateUrl;
        durationMs = runtime;
        startMs = pos;
        endMs = endPosition;
        fileSize = duration;
        // tracks keeps the caller's list itself, while the stream lists pass through
        // Constants.copyOf and subtitles through sortedCopyOf with MultiComparator(13).
        tracks = trackDataList;
        isLive = offlineMode;
        bitrate = totalSize;
        timestamp = subtitleCount;
        videoStreams = Constants.copyOf(videoDataList);
        audioStreams = Constants.copyOf(audioDataList);
        subtitles = Constants.sortedCopyOf(new MultiComparator(13), subtitleDataList);
        isDrm = drmScheme;
        title = longDescription;
        this.description = keyId;
        createdAt = licenseUri;
        updatedAt = loadEvent;
        thumbnail = description;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so this pattern check keeps equals symmetric.
        if (!(o instanceof PlaylistEntry playlistEntry)) {
            return false;
        }
        // Primitive fields are compared first; reference fields use Objects.equals, so two nulls
        // count as equal.
        return durationMs == playlistEntry.durationMs
                && startMs == playlistEntry.startMs
                && endMs == playlistEntry.endMs
                && fileSize == playlistEntry.fileSize
                && isLive == playlistEntry.isLive
                && bitrate == playlistEntry.bitrate
                && timestamp == playlistEntry.timestamp
                && isDrm == playlistEntry.isDrm
                && createdAt == playlistEntry.createdAt
                && updatedAt == playlistEntry.updatedAt
                && Objects.equals(mediaId, playlistEntry.mediaId)
                && Objects.equals(uri, playlistEntry.uri)
                && Objects.equals(fallbackUri, playlistEntry.fallbackUri)
                && Objects.equals(tracks, playlistEntry.tracks)
                && Objects.equals(videoStreams, playlistEntry.videoStreams)
                && Objects.equals(audioStreams, playlistEntry.audioStreams)
                && Objects.equals(subtitles, playlistEntry.subtitles)
                && Objects.equals(title, playlistEntry.title)
                && Objects.equals(description, playlistEntry.description)
                && Objects.equals(thumbnail, playlistEntry.thumbnail);
    }

    @Override
    public int hashCode() {
        // Hashes the same twenty fields that equals compares, with primitives boxed. A field added
        // to one method must be added to the other, so that equal entries keep hashing alike.
        return Objects.hash(
                mediaId,
                uri,
                fallbackUri,
                Long.valueOf(durationMs),
                Long.valueOf(startMs),
                Long.valueOf(endMs),
                Long.valueOf(fileSize),
                tracks,
                Boolean.valueOf(isLive),
                Long.valueOf(bitrate),
                Long.valueOf(timestamp),
                videoStreams,
                audioStreams,
                subtitles,
                Boolean.valueOf(isDrm),
                title,
                description,
                Long.valueOf(createdAt),
                Long.valueOf(updatedAt),
                thumbnail);
    }
}
