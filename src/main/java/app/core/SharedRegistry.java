/*
 * Holds one Registry instance, created at class load and shared process-wide.
 */
package app.core;

public abstract class SharedRegistry {
    public static final Registry instance = new Registry();
}
