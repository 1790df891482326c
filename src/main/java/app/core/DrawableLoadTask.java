/*
 * Loads a drawable for a MediaRouteButton off the main thread and shares it through the static
 * MediaRouteButton.x_3 cache, keyed by resource id. The background step skips loading when the id
 * is already cached. The result step then either caches the new drawable or rebuilds one from the
 * cache, sets the button's o field to null and hands the drawable to the button. A cancelled task
 * still caches what it loaded but does not change the button's drawable.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.SparseArray;

import androidx.mediarouter.app.MediaRouteButton;

public final class DrawableLoadTask extends AsyncTask {
   public final MediaRouteButton button;
   public final int resId;
   public final Context context;

   public DrawableLoadTask(MediaRouteButton button, int resId, Context context) {
      this.button = button;
      this.resId = resId;
      this.context = context;
   }

   @Override
   public final Object doInBackground(Object[] voidParams) {
      Void[] params = (Void[]) voidParams;
      SparseArray sparseArray = MediaRouteButton.x_3;
      // A cached constant state makes the result null, which onPostExecute treats as "rebuild it
      // from the cache".
      if ((Drawable.ConstantState) sparseArray.get(this.resId) != null) {
         return null;
      }
      return CanvasLayout.loadDrawable(this.context, this.resId);
   }

   @Override
   public final void onCancelled(Object result) {
      Drawable drawable = (Drawable) result;
      if (drawable != null) {
         // Caches the loaded state for later use even though this button is not updated.
         MediaRouteButton.x_3.put(this.resId, drawable.getConstantState());
      }
      this.button.o = null;
   }

   @Override
   public final void onPostExecute(Object result) {
      Drawable drawable = (Drawable) result;
      int i = this.resId;
      final MediaRouteButton button = this.button;
      Drawable d = drawable;
      if (d != null) {
         // Stores the constant state rather than the drawable, so each later user calls
         // newDrawable and gets its own instance.
         MediaRouteButton.x_3.put(i, d.getConstantState());
         button.o = null;
      } else {
         SparseArray sparseArray = MediaRouteButton.x_3;
         Drawable.ConstantState constantState = (Drawable.ConstantState) sparseArray.get(i);

         if (constantState != null) {
            // If the cache has no entry either, d stays null and the button receives null.
            d = constantState.newDrawable();
         }
         button.o = null;
      }
      button.setRemoteIndicatorDrawableInternal(d);
   }
}
