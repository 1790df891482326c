/*
 * Keeps a list of OrderItem references with no duplicates, along with sort data, a weight and two
 * nine-element float arrays. Items join through add and leave through remove. flush and flushTo
 * each call one update method on every item, passing this entry or a target item, and then empty
 * the list. reset puts the scalar state back to its defaults so the entry can be reused, and
 * compareTo orders entries by sortKey.
 */
package app.core;

import java.util.Arrays;

public final class DrawOrderEntry implements Comparable {
    /**
     * compareTo reads this ordering key. It stays -1 until assigned.
     */
    public int sortKey;
    /**
     * The constructor, reset and flush each set this to -1.
     */
    public int sortIndex;
    public int type;
    public int flags;
    public float weight;
    public boolean weighted;
    /**
     * Both arrays are allocated once and kept for the life of the entry. reset zeroes only
     * endMatrix.
     */
    public final float[] startMatrix;
    public final float[] endMatrix;
    /**
     * Only the first count slots are live. add may replace the array when it grows, so callers
     * should not keep a reference to it across an add.
     */
    public OrderItem[] items;
    public int count;
    public int pendingCount;
    public boolean dirty;

    public DrawOrderEntry(int type) {
        this.sortKey = -1;
        this.sortIndex = -1;
        this.flags = 0;
        this.weighted = false;
        this.startMatrix = new float[9];
        this.endMatrix = new float[9];
        this.items = new OrderItem[16];
        this.count = 0;
        this.pendingCount = 0;
        this.type = type;
    }

    /**
     * Items are compared by identity, so an item already present is ignored. A new item is
     * appended, and the array doubles when full: the 17th distinct item grows the capacity from 16
     * to 32.
     */
    public final void add(OrderItem entry) {
        int i = 0;
        int count;
        while (true) {
            count = this.count;
            if (i >= count) {
                break;
            } else if (this.items[i] == entry) {
                return;
            } else {
                i++;
            }
        }
        OrderItem[] items = this.items;
        if (count >= items.length) {
            this.items = Arrays.copyOf(items, items.length * 2);
        }
        OrderItem[] itemArray = this.items;
        int i2 = this.count;
        itemArray[i2] = entry;
        this.count = i2 + 1;
    }

    /**
     * Finds the first identical item and shifts each later item one slot left, so the order of the
     * rest is kept. If the item is absent, nothing changes.
     */
    public final void remove(OrderItem entry) {
        int i = this.count;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.items[i2] == entry) {
                while (i2 < i - 1) {
                    OrderItem[] itemArray = this.items;
                    int i3 = i2 + 1;
                    itemArray[i2] = itemArray[i3];
                    i2 = i3;
                }
                this.count--;
                return;
            }
        }
    }

    /**
     * Sets type to 5 rather than to a constructor argument. Only the first count slots are nulled.
     */
    public final void reset() {
        this.type = 5;
        this.flags = 0;
        this.sortKey = -1;
        this.sortIndex = -1;
        this.weight = 0.0f;
        this.weighted = false;
        int i = this.count;
        for (int i2 = 0; i2 < i; i2++) {
            this.items[i2] = null;
        }
        this.count = 0;
        this.pendingCount = 0;
        this.dirty = false;
        Arrays.fill(this.endMatrix, 0.0f);
    }

    @Override
    public final int compareTo(Object obj) {
        return this.sortKey - ((DrawOrderEntry) obj).sortKey;
    }

    /**
     * The weight and weighted flag are set before the loop, so each item's updateFromEntry sees
     * them through this entry. count is cleared afterwards, but pendingCount is left as it was.
     */
    public final void flush(RenderState renderState, float depth) {
        this.weight = depth;
        this.weighted = true;
        int i = this.count;
        this.sortIndex = -1;
        for (int i2 = 0; i2 < i; i2++) {
            this.items[i2].updateFromEntry(renderState, this, false);
        }
        this.count = 0;
    }

    /**
     * Same loop as flush, but each item is updated from the target item, and the weight, flags and
     * sortIndex are not touched.
     */
    public final void flushTo(RenderState renderState, OrderItem target) {
        int i = this.count;
        for (int i2 = 0; i2 < i; i2++) {
            this.items[i2].updateFromItem(renderState, target, false);
        }
        this.count = 0;
    }

    @Override
    public final String toString() {
        return "" + this.sortKey;
    }
}
