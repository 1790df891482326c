package app.core;

/** The movie details a details screen holds (MovieInfo is one). */
public interface MovieData {
}
