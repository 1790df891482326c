/*
 * Base for lite message types: it declares the size queries and holds a cached hash slot. It also
 * provides addAllToList, which appends one list to another all-or-nothing and rejects null
 * elements.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class MessageLiteBase {

    protected int memoizedHashCode;

    public abstract int computeSchemaSize(MessageSchemaInterface messageSchemaInterface);

    public abstract int getSerializedSize();

    /**
     * Grows the target first, so that it can hold both lists, then appends in order. On the first
     * null element it removes everything it appended and throws, leaving the target as it was.
     */
    public static void addAllToList(ArrayList toAppend, List list) {
        int size = toAppend.size();

        if (list instanceof ArrayList) {
            ((ArrayList) list).ensureCapacity(list.size() + size);
        } else if (list instanceof GrowableList) {
            GrowableList growableList = (GrowableList) list;
            int required = growableList.count + size;
            int capacity = growableList.elements.length;
            if (required > capacity) {
                if (capacity != 0) {
                    while (capacity < required) {
                        // Grows by half plus one, with a floor of 10, until the required size
                        // fits. For example, capacity 4 and required 12 go 4 → 10 → 16.
                        capacity = Math.max((capacity * 3) / 2 + 1, 10);
                    }
                    growableList.elements = Arrays.copyOf(growableList.elements, capacity);
                } else {
                    growableList.elements = new Object[Math.max(required, 10)];
                }
            }
        }
        int startSize = list.size();
        int appendSize = toAppend.size();

        for (int i = 0; i < appendSize; i++) {
            Object obj = toAppend.get(i);
            if (obj == null) {
                // The reported index equals i, the position in toAppend, because exactly one
                // element has been appended for each earlier step.
                String message = "Element at index " + (list.size() - startSize) + " is null.";
                // Roll back the elements added so far.
                for (int index = list.size() - 1; index >= startSize; index--) {
                    list.remove(index);
                }
                throw new NullPointerException(message);
            }
            list.add(obj);
        }
    }
}
