/*
 * Callback contract that turns any object into an integer measurement.
 */
package app.core;

public interface ItemMeasurer {
    int measure(Object obj);
}
