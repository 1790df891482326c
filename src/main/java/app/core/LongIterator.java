/*
 * Reads a value as low and high long halves; next moves to another.
 */
package app.core;

public interface LongIterator {
    LegacyScrollDelegate DEFAULT_SOURCE = new LegacyScrollDelegate();

    long getLowBits();
    long getHighBits();
    boolean next();
}
