/*
 * Handles three jobs around one string key: it turns a media configuration record into a codec
 * string, joins items with the key as separator, and tests text ranges against the key. As a
 * Cancelable it returns itself as its result, and cancel and release both remove its key from
 * ImageUrlUtils.cache.
 */
package app.core;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class CodecStringJoiner implements Matcher, Cancelable {

   public final String key;

   public CodecStringJoiner(String key) {
      // Forces a NullPointerException for a null key; the two-argument constructor below has no
      // such check.
      key.getClass();
      this.key = key;
   }

   /**
    * Reads a Dolby Vision configuration and builds its codec string.
    *
    * @param ccData The data to read from.
    * @return The parsed {@link CodecStringJoiner}, or {@code null} if the profile is unsupported.
    */
   public static CodecStringJoiner parseCodec(ParsableByteArray ccData) {
      // Skips two leading bytes. The next two bytes hold a 7-bit profile and a 6-bit value that is
      // split across them.
      ccData.skipBytes(2);
      int firstByte = ccData.readUnsignedByte();

      int profileNumber = (firstByte >> 1) & 0x7F; // remaining seven bits
      int xValueBit0 = firstByte & 1;
      int secondByte = ccData.readUnsignedByte();

      int xValueBits1to5 = (secondByte >> 3) & 0x1F;

      // Example: bytes 0x10 and 0x30 give profile 16>>1 = 8 with bit0 = 0, and 48>>3 = 6, so
      // xValue = (0<<5)|6 = 6.
      int xValue = (xValueBit0 << 5) | xValueBits1to5;

      String prefixStr;
      // Only profiles 4, 5, 7, 8, 9 and 10 get a prefix; any other profile returns null before
      // anything is built.
      switch (profileNumber) {
         case 4:
         case 5:
         case 7:
         case 8:
            prefixStr = "dvhe";
            break;
         case 9:
            prefixStr = "dvav";
            break;
         case 10:
            prefixStr = "dav1";
            break;
         default:
            return null;
      }
      // Profiles below 10 are zero-padded, so profile 8 gives "dvhe.08" and profile 10 gives
      // "dav1.10".
      StringBuilder s2 = new StringBuilder().append(prefixStr).append((profileNumber < 10) ? ".0" : ".").append(profileNumber);
      // The value follows the same padding rule: 6 is passed with ".0", and 12 would be passed
      // with ".".
      String fullCodecString = IoUtils.formatCodec(xValue, (xValue < 10) ? ".0" : ".", s2);
      return new CodecStringJoiner(fullCodecString, false);
   }

   /**
    * CharSequence values pass through unchanged and anything else becomes its toString text; null
    * throws.
    */
   public static CharSequence toCharSequence(Object o) {
      Objects.requireNonNull(o);
      if (o instanceof CharSequence) {
         return (CharSequence) o;
      }
      return o.toString();
   }

   @Override
   public boolean onMatch(CharSequence charSequence, int start, int end, MatchState state) {
      if (TextUtils.equals(charSequence.subSequence(start, end), key)) {
         state.flags = state.flags & 3 | 4;

         return false;
      } else {
         return true;
      }
   }


   /**
    * Writes the first item bare and then key before each later item, so [a, b, c] with key ", "
    * gives "a, b, c". An empty iterator writes nothing, and a null item throws in toCharSequence.
    */
   public void appendAll(StringBuilder sb, Iterator it) {
      try {
         if (it.hasNext()) {
            ((Appendable) sb).append(toCharSequence(it.next()));
            while (it.hasNext()) {
               ((Appendable) sb).append((CharSequence) key);
               ((Appendable) sb).append(toCharSequence(it.next()));
            }
         }
      } catch (IOException e) {
         // StringBuilder's append never throws IOException, so this catch exists only because of
         // the Appendable signature.
         throw new AssertionError(e);
      }
   }

   /**
    * Uses a fresh builder on each call, so an empty list gives an empty string.
    */
   public String join(List list) {
      Iterator it = list.iterator();
      StringBuilder sb = new StringBuilder();
      appendAll(sb, it);

      return sb.toString();
   }

   /**
    * Stores key without the null check; c is not kept.
    */
   public CodecStringJoiner(String key, boolean c) {
      this.key = key;
   }

   @Override
   public Object getResult() {
      return this; // Returns itself, which is the Cancelable
   }

   @Override
   public void cancel() {
      ImageUrlUtils.cache.remove(key); // Removes self from the cache
   }

   @Override
   public void release() {
      ImageUrlUtils.cache.remove(key); // Removes self from the cache (same as cancel)
   }
}
