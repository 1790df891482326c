/*
 * Mutable holder for a single Payload reference, which starts out null.
 */
package app.core;

public final class ItemHolder2 {
    public Payload item;
}
