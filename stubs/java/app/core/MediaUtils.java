// Stand-in for R8-merged library statics: Guava Preconditions/Lists.transform, media3 BundleCollectionUtil and SeiReader.consume, android-youtube-player YouTubePlayerUtils (shrunk API as called here).
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class MediaUtils {
    private MediaUtils() {
    }

    public static Object checkNotNull(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }

    /** Applies the function to every element, in order. */
    public static ArrayList mapList(List list, oi0 function) {
        ArrayList out = new ArrayList(list.size());
        for (Object item : list) {
            out.add(function.apply(item));
        }
        return out;
    }

    /** fromBundleList: applies the function to every element into an immutable list. */
    public static cr0 v(Mapper function, List list) {
        ArrayList out = new ArrayList(list.size());
        for (Object item : list) {
            out.add(function.apply(item));
        }
        return (cr0) Constants.copyOf(out);
    }

    /** SEI messages are not decoded here: the payload is skipped. */
    public static void consume(long presentationTimeUs, ParsableByteArray data, Object[] outputs) {
        data.skipBytes(data.bytesLeft());
    }

    public static void consumeUserData(long presentationTimeUs, ParsableByteArray data, Object[] outputs) {
        data.skipBytes(data.bytesLeft());
    }

    /** loadOrCueVideo: the player takes the video, playing when it may load (autoplay), else cued. */
    public static void cueVideo(Object player, boolean autoplay, String videoId, float startSeconds) {
        WebPlayerBridge bridge = (WebPlayerBridge) player;
        bridge.videoId = videoId;
        bridge.setState(autoplay ? PlaybackState.PLAYING : PlaybackState.VIDEO_CUED);
    }

    public static void loadVideo(Object player, Object index, String videoId, float startSeconds) {
    }
}
