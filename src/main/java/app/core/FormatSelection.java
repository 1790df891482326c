/*
 * Immutable track-selection settings that extend the parent parameters with nine boolean flags, a
 * set of disabled renderer keys and, per renderer key, a map of overrides. Instances are built
 * from a TrackSelectionParams, and buildUpon turns one back into a TrackSelectionParams for
 * editing, so the two types carry the same fields both ways. toBundle adds these fields to the
 * parent's bundle under short base-36 keys. equals and hashCode extend the parent's versions with
 * the same fields.
 */
package app.core;

import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class FormatSelection extends TrackSelectionParameters2 {
   public static final FormatSelection DEFAULT_INSTANCE = new FormatSelection(new TrackSelectionParams());
   public static final String KEY_ALLOW_AUDIO_MIXED_MIME_TYPES;
   public static final String KEY_ALLOW_AUDIO_NON_SEAMLESS;
   public static final String KEY_ALLOW_TRACK_SWITCH;
   public static final String KEY_ALLOW_VIDEO_MIXED_MIME_TYPES;
   public static final String KEY_ALLOW_VIDEO_NON_SEAMLESS;
   public static final String KEY_ALLOW_VIDEO_SWITCH;
   public static final String KEY_EXCEED_AUDIO_CONSTRAINTS;
   public static final String KEY_EXCEED_VIDEO_CONSTRAINTS;
   public static final String KEY_FORCE_LOWEST_BITRATE;
   public static final String KEY_OVERRIDE_LIST;
   public static final String KEY_OVERRIDE_PARCELABLES;
   public static final String KEY_OVERRIDE_TYPES;
   public static final String KEY_RENDERER_DISABLED;
   public static final String KEY_RESERVED_1004;
   public static final String KEY_RESERVED_1005;
   public static final String KEY_RESERVED_1006;
   public static final String KEY_RESERVED_1008;
   public static final String KEY_RESERVED_1014;
   public static final String KEY_RESERVED_1015;
   public final boolean allowAudioMixedMimeTypes;
   public final boolean allowAudioNonSeamless;
   public final boolean allowTrackSwitch;
   public final boolean allowVideoMixedMimeTypes;
   public final boolean allowVideoNonSeamless;
   public final boolean allowVideoSwitch;
   public final boolean exceedAudioConstraints;
   public final boolean exceedVideoConstraints;
   public final boolean forceLowestBitrate2;
   public final SparseBooleanArray rendererDisabled;
   public final SparseArray selectionOverrides;

   static {
      // Each key is the base-36 string of its number; for example, 1000 is 27*36 + 28, which gives
      // rs. The numbers run from 1000 to 1018 with no repeats, so all keys are distinct.
      String label = Constants2.LABEL;
      KEY_FORCE_LOWEST_BITRATE = Integer.toString(1000, 36);
      KEY_ALLOW_AUDIO_MIXED_MIME_TYPES = Integer.toString(1001, 36);
      KEY_ALLOW_VIDEO_MIXED_MIME_TYPES = Integer.toString(1002, 36);
      KEY_ALLOW_VIDEO_NON_SEAMLESS = Integer.toString(1003, 36);
      KEY_RESERVED_1004 = Integer.toString(1004, 36);
      KEY_RESERVED_1005 = Integer.toString(1005, 36);
      KEY_RESERVED_1006 = Integer.toString(1006, 36);
      KEY_EXCEED_VIDEO_CONSTRAINTS = Integer.toString(1007, 36);
      KEY_RESERVED_1008 = Integer.toString(1008, 36);
      KEY_ALLOW_VIDEO_SWITCH = Integer.toString(1009, 36);
      KEY_OVERRIDE_TYPES = Integer.toString(1010, 36);
      KEY_OVERRIDE_LIST = Integer.toString(1011, 36);
      KEY_OVERRIDE_PARCELABLES = Integer.toString(1012, 36);
      KEY_RENDERER_DISABLED = Integer.toString(1013, 36);
      KEY_RESERVED_1014 = Integer.toString(1014, 36);
      KEY_RESERVED_1015 = Integer.toString(1015, 36);
      KEY_EXCEED_AUDIO_CONSTRAINTS = Integer.toString(1016, 36);
      KEY_ALLOW_TRACK_SWITCH = Integer.toString(1017, 36);
      KEY_ALLOW_AUDIO_NON_SEAMLESS = Integer.toString(1018, 36);
   }

   /**
    * allowTrackSwitch is taken from params.allowAudioSwitch. The two sparse arrays are assigned by
    * reference, so this object shares them with params.
    */
   public FormatSelection(TrackSelectionParams params) {
      super(params);
      this.forceLowestBitrate2 = params.forceLowestBitrate2;
      this.allowAudioMixedMimeTypes = params.allowAudioMixedMimeTypes;
      this.allowVideoMixedMimeTypes = params.allowVideoMixedMimeTypes;
      this.allowVideoNonSeamless = params.allowVideoNonSeamless;
      this.allowAudioNonSeamless = params.allowAudioNonSeamless;
      this.exceedAudioConstraints = params.exceedAudioConstraints;
      this.exceedVideoConstraints = params.exceedVideoConstraints;
      this.allowVideoSwitch = params.allowVideoSwitch;
      this.allowTrackSwitch = params.allowAudioSwitch;
      this.selectionOverrides = params.selectionOverrides;
      this.rendererDisabled = params.rendererDisabled;
   }

   @Override
   public final ParamsBuilder buildUpon() {
      return new TrackSelectionParams(this);
   }

   @Override
   public final Bundle toBundle() {
      // Starts from the parent's bundle and adds this class's flags. The reserved keys 1004, 1005,
      // 1006, 1008, 1014 and 1015 are always written as false.
      Bundle bundle = super.toBundle();
      bundle.putBoolean(KEY_FORCE_LOWEST_BITRATE, this.forceLowestBitrate2);
      bundle.putBoolean(KEY_ALLOW_AUDIO_MIXED_MIME_TYPES, this.allowAudioMixedMimeTypes);
      bundle.putBoolean(KEY_ALLOW_VIDEO_MIXED_MIME_TYPES, this.allowVideoMixedMimeTypes);
      String reservedKey = KEY_RESERVED_1014;
      int start = 0;
      bundle.putBoolean(reservedKey, false);
      bundle.putBoolean(KEY_ALLOW_VIDEO_NON_SEAMLESS, this.allowVideoNonSeamless);
      bundle.putBoolean(KEY_RESERVED_1004, false);
      bundle.putBoolean(KEY_RESERVED_1005, false);
      bundle.putBoolean(KEY_RESERVED_1006, false);
      bundle.putBoolean(KEY_RESERVED_1015, false);
      bundle.putBoolean(KEY_ALLOW_AUDIO_NON_SEAMLESS, this.allowAudioNonSeamless);
      bundle.putBoolean(KEY_EXCEED_AUDIO_CONSTRAINTS, this.exceedAudioConstraints);
      bundle.putBoolean(KEY_EXCEED_VIDEO_CONSTRAINTS, this.exceedVideoConstraints);
      bundle.putBoolean(KEY_RESERVED_1008, false);
      bundle.putBoolean(KEY_ALLOW_VIDEO_SWITCH, this.allowVideoSwitch);
      bundle.putBoolean(KEY_ALLOW_TRACK_SWITCH, this.allowTrackSwitch);
      // Flattens the override maps into two parallel lists, so position k of rendererTypes holds
      // the renderer key for the override at position k of overrides.
      ArrayList rendererTypes = new ArrayList();
      ArrayList overrides = new ArrayList();
      SparseArray parcelables = new SparseArray();

      for(int index = 0; index < this.selectionOverrides.size(); ++index) {
         int rendererType = this.selectionOverrides.keyAt(index);
         Iterator iterator = ((Map)this.selectionOverrides.valueAt(index)).entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            // Only map entries whose value is null are accepted; any non-null value ends
            // serialization with a ClassCastException.
            if (entry.getValue() != null) {
               throw new ClassCastException();
            }

            overrides.add((ParcelableResult)entry.getKey());
            rendererTypes.add(rendererType);
         }

         // These puts run inside the outer loop, so the override keys are written only when
         // selectionOverrides has at least one renderer. Each pass overwrites them with the lists
         // built so far, and the last pass leaves every entry in place.
         bundle.putIntArray(KEY_OVERRIDE_TYPES, DisplayUtils.toIntArray(rendererTypes));
         // Each override key is turned into a bundle entry by MediaUtils.mapList using
         // IndexedHandler(26).
         ArrayList overrideBundles = MediaUtils.mapList(overrides, new IndexedHandler(26));
         bundle.putParcelableArrayList(KEY_OVERRIDE_LIST, overrideBundles);
         SparseArray parcelableArray = new SparseArray(parcelables.size());
         if (parcelables.size() > 0) {
            parcelables.keyAt(0);
            HashUtil.checkValue(parcelables.valueAt(0));
            throw null;
         }

         bundle.putSparseParcelableArray(KEY_OVERRIDE_PARCELABLES, parcelableArray);
      }

      // Only the keys of rendererDisabled go into this array, in the sparse array's key order; the
      // boolean values stored against them are not written.
      int[] disabled = new int[this.rendererDisabled.size()];

      for(int index = start; index < this.rendererDisabled.size(); ++index) {
         disabled[index] = this.rendererDisabled.keyAt(index);
      }

      bundle.putIntArray(KEY_RENDERER_DISABLED, disabled);
      return bundle;
   }

   /**
    * Requires exactly the same class, equality under the parent's equals and a match on all nine
    * flags before the collections are compared.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else if (other != null && FormatSelection.class == other.getClass()) {
         FormatSelection selection = (FormatSelection)other;
         if (super.equals(selection) && this.forceLowestBitrate2 == selection.forceLowestBitrate2 && this.allowAudioMixedMimeTypes == selection.allowAudioMixedMimeTypes && this.allowVideoMixedMimeTypes == selection.allowVideoMixedMimeTypes && this.allowVideoNonSeamless == selection.allowVideoNonSeamless && this.allowAudioNonSeamless == selection.allowAudioNonSeamless && this.exceedAudioConstraints == selection.exceedAudioConstraints && this.exceedVideoConstraints == selection.exceedVideoConstraints && this.allowVideoSwitch == selection.allowVideoSwitch && this.allowTrackSwitch == selection.allowTrackSwitch) {
            // Disabled renderers match by key alone: the sizes must be equal and every own key
            // must be present in the other array.
            SparseBooleanArray otherDisabled = selection.rendererDisabled;
            SparseBooleanArray ownDisabled = this.rendererDisabled;
            int size = ownDisabled.size();
            if (otherDisabled.size() == size) {
               for(int index = 0; index < size; ++index) {
                  if (otherDisabled.indexOfKey(ownDisabled.keyAt(index)) < 0) {
                     return false;
                  }
               }

               // Overrides match per renderer key. For each key, the two maps must be the same
               // size, and each own entry must exist in the other map with an equal value;
               // Objects.equals lets two null values match.
               SparseArray otherOverrides = selection.selectionOverrides;
               SparseArray ownOverrides = this.selectionOverrides;
               size = ownOverrides.size();
               if (otherOverrides.size() != size) {
                  return false;
               } else {
                  for(int index = 0; index < size; ++index) {
                     int otherIndex = otherOverrides.indexOfKey(ownOverrides.keyAt(index));
                     if (otherIndex < 0) {
                        return false;
                     }

                     Map ownMap = (Map)ownOverrides.valueAt(index);
                     Map otherMap = (Map)otherOverrides.valueAt(otherIndex);
                     int mapSize = ownMap.size();
                     if (otherMap.size() != mapSize) {
                        return false;
                     }

                     Iterator iterator = ownMap.entrySet().iterator();

                     while(iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry)iterator.next();
                        ParcelableResult key = (ParcelableResult)entry.getKey();
                        if (!otherMap.containsKey(key) || !Objects.equals(entry.getValue(), otherMap.get(key))) {
                           return false;
                        }
                     }
                  }

                  return result;
               }
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   /**
    * Chains the parent hash and the nine flags with the usual multiplier of 31; the factors 961
    * and 28629151 are 31 squared and 31 to the fifth. The collections are left out, and equal
    * objects still get equal hashes because equals checks the collections on top of these fields.
    */
   @Override
   public final int hashCode() {
      return (((((((((super.hashCode() + 31) * 31 + (this.forceLowestBitrate2 ? 1 : 0)) * 31 + (this.allowAudioMixedMimeTypes ? 1 : 0)) * 31 + (this.allowVideoMixedMimeTypes ? 1 : 0)) * 961 + (this.allowVideoNonSeamless ? 1 : 0)) * 28629151 + (this.allowAudioNonSeamless ? 1 : 0)) * 31 + (this.exceedAudioConstraints ? 1 : 0)) * 31 + (this.exceedVideoConstraints ? 1 : 0)) * 961 + (this.allowVideoSwitch ? 1 : 0)) * 31 + (this.allowTrackSwitch ? 1 : 0);
   }
}
