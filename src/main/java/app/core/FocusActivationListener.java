/*
 * Keeps a category row's activated state in step with focus: a focused row is activated, and a row
 * that loses focus stays activated only if its position equals the adapter's selectedPosition. The
 * type given at construction selects a switch branch, but each branch casts the adapter to
 * CategoryAdapter and applies this same rule.
 */
package app.core;

import android.view.View;

public final class FocusActivationListener implements View.OnFocusChangeListener {
   /**
    * Branch selector; 0, 1 and any other value behave alike.
    */
   public final int type;
   public final AdapterHolder adapter; // CategoryAdapter
   /**
    * Position of the row this listener was built for; it is fixed, so it changes only when a new
    * listener is made.
    */
   public final int position;

   public FocusActivationListener(AdapterHolder adapter, int position, int type) {
      this.type = type;
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onFocusChange(View view, boolean z) {
      switch (this.type) {
         case 0:
            CategoryAdapter categoryAdapter = (CategoryAdapter) this.adapter;
            // Example: position 3 with selectedPosition 5 is deactivated on blur, while position 5
            // stays activated as the selected item.
            if (!z) {
               int selected = categoryAdapter.selectedPosition;
               view.setActivated(position == selected);
               break;
            } else {
               // getClass() only checks for a null adapter; a focused row is activated whatever
               // the selection.
               categoryAdapter.getClass();
               view.setActivated(true);
               break;
            }
         case 1:
            CategoryAdapter categoryAdapter1 = (CategoryAdapter) this.adapter;
            if (!z) {
               int selected1 = categoryAdapter1.selectedPosition;
               view.setActivated(position == selected1);
               break;
            } else {
               categoryAdapter1.getClass();
               view.setActivated(true);
               break;
            }
         default:
            CategoryAdapter categoryAdapter2 = (CategoryAdapter) this.adapter;
            if (!z) {
               int selected2 = categoryAdapter2.selectedPosition;
               view.setActivated(position == selected2);
               break;
            } else {
               categoryAdapter2.getClass();
               view.setActivated(true);
               break;
            }
      }
   }
}
