/*
 * Pairs an ItemSequence with a count of items to take and checks both arguments eagerly; iteration
 * is handed to a new SequenceTakeIterator built from this object.
 */
package app.core;

import java.util.Iterator;

public final class SequenceTake implements ItemSequence {

   public final ItemSequence sequence;
   public final int count;

   public SequenceTake(ItemSequence sequence, int count) {
      WindowUtils.requireNonNullParameter(sequence, "sequence");
      this.sequence = sequence;
      this.count = count;
      // Zero is allowed and only negative counts throw; the exception means the constructor never
      // returns the object.
      if (count < 0) {
         String message = "count must be non-negative, but was " + count + '.';
         throw new IllegalArgumentException(message.toString());

      }
   }

   @Override
   public final Iterator iterator() {
      return new SequenceTakeIterator(this);
   }
}
