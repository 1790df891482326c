package app.core;

/**
 * A single-method supplier. Implementations may return null, as DispatchAdapter's kind 25 and
 * default branches do.
 */
public interface Factory {

    /**
     * Computes a value.
     *
     * @return The value.
     */
    Object create();

}
