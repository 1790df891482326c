/*
 * A raw HashSet subclass that adds no members, so it behaves as a HashSet.
 */
package app.core;

import java.util.HashSet;

public final class TrackedHashSet extends HashSet {
}
