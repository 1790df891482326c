// Stand-in for Kotlin Sequence under its shrunk name (shrunk API as called here).
package app.core;

import java.util.Iterator;

public interface t02 {
    Iterator iterator();
}
