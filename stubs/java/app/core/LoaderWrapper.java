// Stand-in for media3 CacheBitmapLoader, merged by kind (shrunk API as called here).
package app.core;

public final class LoaderWrapper implements ImageLoader {
    public static final Object sharedState = new Object();
    public final int kind;
    public final ImageLoader delegate;

    public LoaderWrapper(int kind, ImageLoader delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public PendingResult decodeBitmap(byte[] data) {
        return delegate.decodeBitmap(data);
    }

    @Override
    public PendingResult loadBitmap(MediaInfo mediaInfo) {
        return delegate.loadBitmap(mediaInfo);
    }
}
