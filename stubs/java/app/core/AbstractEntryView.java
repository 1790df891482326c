// Stand-in for Guava ImmutableList (shrunk API as called here).
package app.core;

import java.util.AbstractList;

public abstract class AbstractEntryView extends AbstractList {
    // Whether this list is a view over a larger structure.
    public abstract boolean isPartialView();
}
