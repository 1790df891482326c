/*
 * Bundles a codec type set, a track selector and two Constants filters into one immutable holder,
 * and builds shared defaults once when the class loads. The default type set wraps each id of
 * CodecType.DEFAULT_TYPE_IDS in a CodecType. The default selector marks each id of Clock.ORDER as
 * true in a SparseBooleanArray, which is wrapped in SupportedFlags and then in a TrackSelector.
 */
package app.core;

import android.util.SparseBooleanArray;

import java.util.HashSet;

public final class CodecSupportConfig {
   public static final CodecTypeSet DEFAULT_TYPE_SET;
   public static final TrackSelector DEFAULT_SELECTOR;

   public final Constants primaryTrackFilter;
   public final Constants fallbackTrackFilter;
   public final CodecTypeSet types;
   public final TrackSelector selector;

   /**
    * Stores the four parts as given, with no checks, so null parts stay null.
    */
   public CodecSupportConfig(CodecTypeSet types, TrackSelector selector, Constants primaryTrackFilter, Constants fallbackTrackFilter) {
      this.types = types;
      this.selector = selector;
      this.primaryTrackFilter = primaryTrackFilter;
      this.fallbackTrackFilter = fallbackTrackFilter;
   }

   static {
      // DEFAULT_TYPE_SET
      HashSet descriptors = new HashSet();
      EmptyLists defaultTypes = CodecType.DEFAULT_TYPE_IDS;
      // Reads only the first size entries and unboxes each as an Integer, so an entry of another
      // type would fail the cast.
      for (int i = 0; i < defaultTypes.size; i++) {
         descriptors.add(new CodecType(((Integer) defaultTypes.get(i)).intValue()));
      }
      DEFAULT_TYPE_SET = new CodecTypeSet(descriptors);

      // A set of the extra and default types, built but not kept
      HashSet ignore = new HashSet();
      EmptyLists extraTypes = CodecType.EXTRA_TYPE_IDS;
      for (int j = 0; j < extraTypes.size; j++) {
         ignore.add(new CodecType(((Integer) extraTypes.get(j)).intValue()));
      }
      for (int j = 0; j < defaultTypes.size; j++) {
         ignore.add(new CodecType(((Integer) defaultTypes.get(j)).intValue()));
      }
      new CodecTypeSet(ignore);

      // DEFAULT_SELECTOR
      SparseBooleanArray values = new SparseBooleanArray();
      // SparseBooleanArray.append is cheapest when keys arrive in increasing order and otherwise
      // behaves like put, so a repeated id in Clock.ORDER just stays true.
      for (int t : Clock.ORDER) {
         Preconditions.checkArgument(!false);
         values.append(t, true);
      }
      Object defaultSelector = TrackSelector.DEFAULT;
      Preconditions.checkArgument(!false);
      DEFAULT_SELECTOR = new TrackSelector(new SupportedFlags(values));
   }
}
