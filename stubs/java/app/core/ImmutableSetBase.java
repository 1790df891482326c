// Stand-in for Guava ImmutableSet (shrunk API as called here).
package app.core;

import java.util.AbstractSet;

public abstract class ImmutableSetBase extends AbstractSet {
}
