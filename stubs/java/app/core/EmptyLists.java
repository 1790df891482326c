// Stand-in for Guava RegularImmutableList (shrunk API as called here).
package app.core;

public class EmptyLists extends Constants {
    public static final EmptyLists EMPTY = new EmptyLists(new Object[0]);
    public static final EmptyLists m = EMPTY;

    public final int size;
    public final int count;

    public EmptyLists(Object[] items) {
        super(items);
        this.size = items.length;
        this.count = items.length;
    }
}
