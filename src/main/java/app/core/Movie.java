package app.core;

/** A movie poster as the poster rows read it (CategoryEntry is one). */
public interface Movie {
    String getImageUrl();
}
