package app.core;

/** Poster size in px of a grid card. */
public final class PosterSize {
    public final int width;
    public final int height;

    public PosterSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
