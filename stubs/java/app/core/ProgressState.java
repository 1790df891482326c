// Stand-in for a library set of marked indexes (shrunk API as called here).
package app.core;

import java.util.BitSet;

public final class ProgressState {
    public final BitSet marked = new BitSet();

    public void mark(int index) {
        marked.set(index);
    }
}
