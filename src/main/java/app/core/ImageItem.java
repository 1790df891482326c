package app.core;

/** A gallery image as the TMDB images request builds it (a WallpaperItem). */
public final class ImageItem extends WallpaperItem {
    public ImageItem(String filePath, int height, int width) {
        super(filePath, height, width);
    }
}
