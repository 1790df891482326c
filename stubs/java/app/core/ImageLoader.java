// Stand-in for media3 BitmapLoader (shrunk API as called here).
package app.core;

public interface ImageLoader {
    PendingResult decodeBitmap(byte[] data);

    PendingResult loadBitmap(MediaInfo mediaInfo);
}
