// Stand-in for Guava ImmutableList (shrunk API as called here).
package app.core;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;

/**
 * Keeps the given array without a copy, so changes to it show in this list; a Guava ImmutableList
 * never changes.
 */
public class Constants extends AbstractList implements cr0 {
    public static final ConstantHolder DEFAULT = new ConstantHolder();
    public static final ConstantsMarker MARKER = new ConstantsMarker();

    public final Object[] items;

    public Constants(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    public static ListBuilder builder() {
        return new ListBuilder();
    }

    /** A builder of the other list form (used by the format bundle reader). */
    public static fr0 i() {
        return new fr0();
    }

    public static EmptyLists of(Object item) {
        return new EmptyLists(new Object[] {item});
    }

    public static EmptyLists copyOf(Collection items) {
        return new EmptyLists(items.toArray());
    }

    public static EmptyLists n(Object[] items) {
        return new EmptyLists(items.clone());
    }

    public static EmptyLists j(Collection items) {
        return copyOf(items);
    }

    public static EmptyLists sortedCopyOf(Comparator comparator, Collection items) {
        Object[] array = items.toArray();
        Arrays.sort(array, comparator);
        return new EmptyLists(array);
    }
}
