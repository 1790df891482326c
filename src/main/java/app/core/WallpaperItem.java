package app.core;

/** A TMDB image (backdrop or poster) of the gallery: file path and size. */
public class WallpaperItem {
    public final String filePath;
    public final int height;
    public final int width;

    public WallpaperItem(String filePath, int height, int width) {
        this.filePath = filePath;
        this.height = height;
        this.width = width;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
