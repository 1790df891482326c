// Stand-in for Guava UnmodifiableListIterator (shrunk API as called here).
package app.core;

import java.util.Iterator;

public interface c0 extends Iterator {
}
