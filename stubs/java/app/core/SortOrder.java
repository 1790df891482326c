// Stand-in for Guava Ordering (shrunk API as called here).
package app.core;

import java.util.Comparator;

public class SortOrder implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        return 0;
    }
}
