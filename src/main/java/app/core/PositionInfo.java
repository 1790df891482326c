/*
 * Immutable snapshot of a playback position. It holds window and period identity objects, the
 * media item and its index, the period index, position and content position in milliseconds, and
 * ad group and ad index, with -1 read as no ad by toString and toBundle. equals and hashCode cover
 * all nine fields, while isSamePosition ignores the two identity objects. copyWithFilter builds a
 * reduced copy with chosen fields reset. toBundle writes the fields under short base-36 keys and
 * can leave out zero values.
 */
package app.core;

import android.os.Bundle;

import java.util.Objects;

public final class PositionInfo {
    public static final String FIELD_AD_GROUP_INDEX;
    public static final String FIELD_AD_INDEX;
    public static final String FIELD_CONTENT_POSITION_MS;
    public static final String FIELD_MEDIA_ITEM;
    public static final String FIELD_MEDIA_ITEM_INDEX;
    public static final String FIELD_PERIOD_INDEX;
    public static final String FIELD_POSITION_MS;
    public final int adGroupIndex;
    public final int adIndexInGroup;
    public final MediaItem mediaItem;
    public final int mediaItemIndex;
    public final Object periodUid;
    public final int periodIndex;
    public final long contentPositionMs;
    public final long positionMs;
    public final Object windowUid;

    static {
        String field;
        // The seven keys are the numbers 0 to 6 in base 36, which are the plain strings 0 to 6.
        field = Integer.toString(0, 36);
        FIELD_MEDIA_ITEM_INDEX = field;
        FIELD_MEDIA_ITEM = Integer.toString(1, 36);
        FIELD_PERIOD_INDEX = Integer.toString(2, 36);
        FIELD_POSITION_MS = Integer.toString(3, 36);
        FIELD_CONTENT_POSITION_MS = Integer.toString(4, 36);
        FIELD_AD_GROUP_INDEX = Integer.toString(5, 36);
        FIELD_AD_INDEX = Integer.toString(6, 36);
    }

    public PositionInfo(Object windowUid, int mediaItemIndex, MediaItem mediaItem, Object periodUid, int periodIndex, long positionMs, long contentPositionMs, int adGroupIndex, int adIndexInGroup) {
        this.windowUid = windowUid;
        this.mediaItemIndex = mediaItemIndex;
        this.mediaItem = mediaItem;
        this.periodUid = periodUid;
        this.periodIndex = periodIndex;
        this.positionMs = positionMs;
        this.contentPositionMs = contentPositionMs;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInGroup = adIndexInGroup;
    }

    /**
     * Compares both indices, both positions, both ad indices and the media item, where two nulls
     * count as equal, but not windowUid or periodUid. other must not be null.
     */
    public final boolean isSamePosition(PositionInfo other) {
        int mediaItemIndex = this.mediaItemIndex;
        boolean result;
        if(mediaItemIndex == other.mediaItemIndex) {
            int periodIndex = this.periodIndex;
            if(periodIndex == other.periodIndex && this.positionMs == other.positionMs && this.contentPositionMs == other.contentPositionMs && this.adGroupIndex == other.adGroupIndex && this.adIndexInGroup == other.adIndexInGroup && Objects.equals(this.mediaItem, other.mediaItem)) {
                result = true;
            } else {
                result = false;
            }
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Returns this when both flags are true. A false first flag nulls the media item, zeroes both
     * positions and sets both ad indices to -1. A false second flag zeroes the media item index
     * and period index. Example: (true, false) on index 3, period 2 gives index 0, period 0, with
     * the rest kept.
     */
    public final PositionInfo copyWithFilter(boolean includeMediaItemIndex, boolean includePeriodIndexAndPosition) {
        if(includeMediaItemIndex && includePeriodIndexAndPosition) {
            return this;
        }
        int newMediaItemIndex = includePeriodIndexAndPosition ? this.mediaItemIndex : 0;
        MediaItem newMediaItem = includeMediaItemIndex ? this.mediaItem : null;
        int newPeriodIndex = includePeriodIndexAndPosition ? this.periodIndex : 0;
        long newPositionMs = includeMediaItemIndex ? this.positionMs : 0L;
        long newContentPositionMs = includeMediaItemIndex ? this.contentPositionMs : 0L;
        int newAdGroupIndex = includeMediaItemIndex ? this.adGroupIndex : -1;
        int newAdIndexInGroup = includeMediaItemIndex ? this.adIndexInGroup : -1;
        return new PositionInfo(this.windowUid, newMediaItemIndex, newMediaItem, this.periodUid, newPeriodIndex, newPositionMs, newContentPositionMs, newAdGroupIndex, newAdIndexInGroup);
    }

    /**
     * With a mask below 3, the two indices and two positions are always written. At 3 or above,
     * each is written only when non-zero, so position 5000 with index 0 writes the position key
     * but not the index. Identity objects are never written.
     */
    public final Bundle toBundle(int positionInfoTruncatedMask) {
        Bundle bundle = new Bundle();
        int mediaItemIndex = this.mediaItemIndex;
        if(positionInfoTruncatedMask < 3 || mediaItemIndex != 0) {
            bundle.putInt(FIELD_MEDIA_ITEM_INDEX, mediaItemIndex);
        }

        MediaItem mediaItem = this.mediaItem;
        if(mediaItem != null) {
            // The media item is nested as its own bundle whenever it is present, whatever the
            // mask.
            bundle.putBundle(FIELD_MEDIA_ITEM, mediaItem.toBundle(false));
        }

        int periodIndex = this.periodIndex;
        if(positionInfoTruncatedMask < 3 || periodIndex != 0) {
            bundle.putInt(FIELD_PERIOD_INDEX, periodIndex);
        }

        long positionMs = this.positionMs;
        if(positionInfoTruncatedMask < 3 || positionMs != 0L) {
            bundle.putLong(FIELD_POSITION_MS, positionMs);
        }

        long contentPositionMs = this.contentPositionMs;
        if(positionInfoTruncatedMask < 3 || contentPositionMs != 0L) {
            bundle.putLong(FIELD_CONTENT_POSITION_MS, contentPositionMs);
        }

        // The parameter is reused as a temporary here. Ad indices are written only when not -1,
        // whatever the mask.
        positionInfoTruncatedMask = this.adGroupIndex;
        if(positionInfoTruncatedMask != -1) {
            bundle.putInt(FIELD_AD_GROUP_INDEX, positionInfoTruncatedMask);
        }

        positionInfoTruncatedMask = this.adIndexInGroup;
        if(positionInfoTruncatedMask != -1) {
            bundle.putInt(FIELD_AD_INDEX, positionInfoTruncatedMask);
        }

        return bundle;
    }

    public boolean equals(Object other) {
        boolean result = true;
        if(this != other) {
            // Requires exactly this class. Objects are equal when their position data match and
            // their windowUid and periodUid are equal.
            if(other != null && PositionInfo.class == other.getClass()) {
                PositionInfo that = (PositionInfo)other;
                if(!this.isSamePosition(that) || !Objects.equals(this.windowUid, that.windowUid) || !Objects.equals(this.periodUid, that.periodUid)) {
                     result = false;
                }
            } else {
                result = false;
            }
        }

        return result;
    }

    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal objects hash alike.
        return Objects.hash(new Object[]{this.windowUid, Integer.valueOf(this.mediaItemIndex), this.mediaItem, this.periodUid, Integer.valueOf(this.periodIndex), Long.valueOf(this.positionMs), Long.valueOf(this.contentPositionMs), Integer.valueOf(this.adGroupIndex), Integer.valueOf(this.adIndexInGroup)});
    }

    public String toString() {
        // Example: index 2, period 0 and position 1500 give mediaItem=2, period=0, pos=1500. The
        // content position and ad fields are appended only when adGroupIndex is not -1.
        String result = "mediaItem=" + this.mediaItemIndex + ", period=" + this.periodIndex + ", pos=" + this.positionMs;
        if(this.adGroupIndex == -1) {
            return result;
        }
        return result + ", contentPos=" + this.contentPositionMs + ", adGroup=" + this.adGroupIndex + ", ad=" + this.adIndexInGroup;
    }
}
