/*
 * Adds the RandomAccess marker to AbstractList2, which signals fast indexed access; all behavior
 * comes from the superclass.
 */
package app.core;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessList extends AbstractList2 implements RandomAccess {
    public RandomAccessList(ListKind listKind, Object obj, List list, AbstractList2 abstractList2) {
        super(listKind, obj, list, abstractList2);
    }
}
