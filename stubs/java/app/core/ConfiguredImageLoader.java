// Stand-in for media3 DataSourceBitmapLoader (shrunk API as called here).
package app.core;

public final class ConfiguredImageLoader implements ImageLoader {
    public final LoaderConfig config;

    public ConfiguredImageLoader(LoaderConfig config) {
        this.config = config;
    }

    @Override
    public PendingResult decodeBitmap(byte[] data) {
        return null;
    }

    @Override
    public PendingResult loadBitmap(MediaInfo mediaInfo) {
        return null;
    }
}
