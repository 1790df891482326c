/*
 * Empty BaseEntry subclass with no members of its own.
 */
package app.core;

public final class PlaceholderView extends BaseEntry {
}
