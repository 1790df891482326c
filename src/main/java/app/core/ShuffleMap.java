package app.core;

import java.util.Arrays;
import java.util.Random;

/**
 * Keeps items as a permutation of 0..n-1 and indexOf as its inverse, so indexOf[items[i]] == i.
 */
public final class ShuffleMap {
    public final int[] items;
    public final int[] indexOf;
    public final Random random;

    public ShuffleMap() {
        this(new Random());
    }

    public ShuffleMap(int[] items, Random random) {
        this.items = items;
        this.random = random;
        indexOf = new int[items.length];
        for (int i = 0; i < items.length; i++) {
            // items must hold each value 0..length-1 exactly once, or this throws or leaves a
            // wrong inverse. Example: items {2,0,1} gives indexOf {1,2,0}.
            indexOf[items[i]] = i;
        }
    }

    public ShuffleMap(Random random) {
        this(new int[0], random);
    }

    public final ShuffleMap insert(int insertionIndex, int insertionCount) {
        int[] newItemIndices = new int[insertionCount];
        int[] newItems = new int[insertionCount];
        for (int i = 0; i < insertionCount; i++) {
            // Picks one of the items.length+1 gaps. Several new items may pick the same gap; after
            // sorting they sit next to each other.
            newItemIndices[i] = random.nextInt(items.length + 1);
            // Add new item to a random place among previous items, i.e., into the first i items.
            int swapWith = random.nextInt(i + 1);
            // Inside-out Fisher-Yates: newItems ends as a random order of
            // insertionIndex..insertionIndex+insertionCount-1.
            newItems[i] = newItems[swapWith];
            newItems[swapWith] = i + insertionIndex;
        }
        Arrays.sort(newItemIndices);
        int[] merged = new int[items.length + insertionCount];
        int insertPointer = 0;
        int existingPointer = 0;
        for (int i = 0; i < items.length + insertionCount; i++) {
            // A new item goes in just before the existing item at its gap. A gap equal to
            // items.length places it after all existing items.
            if (insertPointer < insertionCount && existingPointer == newItemIndices[insertPointer]) {
                // Insert new index by taking it from the new items array.
                merged[i] = newItems[insertPointer++];
            } else {
                // Insert old index from the old items array and add the number of inserted items to
                // all following indices.
                merged[i] = items[existingPointer++];
                // Old values shift up so values stay contiguous. Example: insert(1, 2) on {0,1,2}
                // turns old 1 and 2 into 3 and 4.
                if (merged[i] >= insertionIndex) {
                    merged[i] = merged[i] + insertionCount;
                }
            }
        }
        // The new map's Random is seeded from this one, which advances this map's stream.
        return new ShuffleMap(merged, new Random(random.nextLong()));
    }
}
