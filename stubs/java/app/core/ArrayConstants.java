// Stand-in for Guava RegularImmutableList (shrunk API as called here).
package app.core;

public class ArrayConstants extends Constants {
    public static final ArrayConstants EMPTY = new ArrayConstants(new Object[0]);

    public ArrayConstants(Object[] items) {
        super(items);
    }
}
