/*
 * Splits a CharSequence lazily into trimmed string tokens: hasNext finds the next token and caches
 * it, and next hands it out and marks the cache as used. Separators come from the splitter's
 * SeparatorMatcher, and trimming and the token limit come from the params given at construction.
 * offset is where the next search starts, or -1 once the text is used up. Empty tokens are
 * returned, not skipped.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SplittingIterator implements Iterator {
   public String nextToken;
   public final ProtoWriter splitter;
   public int state; // 1 = ready, 2 = not ready, 3 = done, 4 = computing or failed
   public int offset;
   public final TrimMatcher trimmer;
   /**
    * Counts down once per token; when it is 1, the next token takes the rest of the text.
    */
   public int limit;
   public final CharSequence sequence;

   public SplittingIterator(ProtoWriter splitter, ProgressEvent params, CharSequence sequence) {
      this.splitter = splitter;
      this.state = 2; // not ready initially
      this.offset = 0;
      this.trimmer = (TrimMatcher) params.trimmer;
      this.limit = params.limit;
      this.sequence = sequence;
   }

   @Override
   public final boolean hasNext() {
      // Calling hasNext while a search is running, or after a search threw, fails this check
      // because state stays 4.
      Preconditions.checkArgument(this.state != 4);
      // The kind of the current state decides: 0 answers true from the cached token, 2 answers
      // false, and any other kind runs a new search.
      switch (HashUtil.toStateKind(this.state)) {
         case 0:
            return true;
         case 2:
            return false;
         default:
            this.state = 4;
            int start = this.offset;
            String str;
            while (true) {
               int indexOf = this.offset;
               // -1 means the previous token reached the end of the text, so the iterator finishes
               // without a token.
               if (indexOf == -1) {
                  this.state = 3;
                  str = null;
                  break;
               }
               SeparatorMatcher separator = (SeparatorMatcher) splitter.separatorMatcher;
               CharSequence toSplit = sequence;

               int length = toSplit.length();
               // offset may equal length, for example right after a trailing separator, which then
               // yields an empty last token.
               Preconditions.checkElementIndex(indexOf, length + 1);
               // Find the next separator at or after the current offset
               while (true) {
                  if (indexOf >= length) {
                     indexOf = -1;
                     break;
                  }
                  if (separator.matches(toSplit.charAt(indexOf))) {
                     break;
                  }
                  indexOf++;
               }

               // With no separator, the token runs to the end and offset -1 marks that no text is
               // left; empty input therefore yields one empty token.
               if (indexOf == -1) {
                  indexOf = toSplit.length();
                  this.offset = -1;
               } else {
                  this.offset = indexOf + 1;
               }
               int separatorStart = this.offset;
               if (separatorStart == start) {
                  separatorStart++;
                  this.offset = separatorStart;
                  if (separatorStart > toSplit.length()) {
                     this.offset = -1;
                  }
                  continue;
               }
               // Trims both ends of [start, indexOf) without crossing, so a token made only of
               // trim characters becomes empty.
               while (start < indexOf && this.trimmer.matches(toSplit.charAt(start))) {
                  start++;
               }
               while (indexOf > start && this.trimmer.matches(toSplit.charAt(indexOf - 1))) {
                  indexOf--;
               }
               // Example: " a , b ,c" with separator ',', whitespace trimming and limit 2 gives
               // "a"; the limit is then 1, so the second token is "b ,c", the rest of the text.
               if (this.limit == 1) {
                  indexOf = toSplit.length();
                  this.offset = -1;
                  while (indexOf > start && this.trimmer.matches(toSplit.charAt(indexOf - 1))) {
                     indexOf--;
                  }
               } else {
                  this.limit--;
               }
               str = toSplit.subSequence(start, indexOf).toString();

               break;
            }
            this.nextToken = str;
            if (this.state != 3) {
               this.state = 1;
               return true;
            }
            return false;
      }
   }

   @Override
   public final Object next() {
      if (hasNext()) {
         // Marks the cached token as used so the next hasNext searches again; nextToken is cleared
         // so the string is not kept.
         this.state = 2;
         String result = this.nextToken;
         this.nextToken = null;
         return result;
      }
      throw new NoSuchElementException();
   }

   @Override
   public final void remove() {
      // Tokens cannot be removed; this always throws.
      throw new UnsupportedOperationException();
   }
}
