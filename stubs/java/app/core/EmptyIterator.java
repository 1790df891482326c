// Stand-in for Guava's empty modifiable iterator (shrunk API as called here).
package app.core;

import java.util.Collections;
import java.util.Iterator;

public final class EmptyIterator {
    public static final Iterator INSTANCE = Collections.emptyIterator();
}
