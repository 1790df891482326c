// Stand-in for Kotlin Sequence (shrunk API as called here).
package app.core;

import java.util.Iterator;

public interface ItemSequence {
    Iterator iterator();
}
