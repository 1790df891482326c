/*
 * Checks that ShuffleMap keeps items and indexOf as inverse arrays, both as built and after
 * insert, and that insert keeps the old items in order.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Random;

import org.junit.Test;

public class ShuffleMapTest {

    @Test
    public void insertKeepsAPermutationWithItsInverse() {
        ShuffleMap map = new ShuffleMap(new int[] {2, 0, 1}, new Random(7));
        // Items {2, 0, 1} give indexOf {1, 2, 0}: item 2 sits at index 0, item 0 at 1 and item 1
        // at 2.
        assertArrayEquals(new int[] {1, 2, 0}, map.indexOf);

        ShuffleMap grown = map.insert(1, 2);
        assertEquals(5, grown.items.length);
        int[] sorted = grown.items.clone();
        Arrays.sort(sorted);
        assertArrayEquals(new int[] {0, 1, 2, 3, 4}, sorted);
        for (int i = 0; i < grown.items.length; i++) {
            assertEquals(i, grown.indexOf[grown.items[i]]);
        }
        // Old items keep their relative order, with values at or past the insertion point shifted.
        int[] old = Arrays.stream(grown.items).filter(v -> v == 0 || v > 2).toArray();
        // Filtering out the new values 1 and 2 leaves the old items 2, 0, 1 as 4, 0, 3: 0 is below
        // the insertion point and stays, while 2 and 1 each move up by the two inserted values.
        assertArrayEquals(new int[] {4, 0, 3}, old);
    }
}
