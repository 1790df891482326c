/*
 * Saved view state that adds one boolean to what SavedStateBase stores, kept in the Parcel as an
 * int after the parent's data.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanSavedState extends SavedStateBase {
   public static final Parcelable.Creator<BooleanSavedState> CREATOR = new SavedStateCreator(5);
   public boolean flag;

   public BooleanSavedState(Parcel parcel, ClassLoader loader) {
      super(parcel, loader);
      boolean value = false;
      if (loader == null) {
         BooleanSavedState.class.getClassLoader();
      }

      // Only the int 1 reads as true. This read follows the super constructor so that it lines up
      // with the order writeToParcel uses.
      if (parcel.readInt() == 1) {
         value = true;
      }

      this.flag = value;
   }

   public BooleanSavedState(Parcelable superState) {
      super(superState);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      // Writes 1 or 0.
      parcel.writeInt(this.flag ? 1 : 0);
   }
}
