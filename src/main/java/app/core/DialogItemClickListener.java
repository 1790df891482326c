/*
 * Forwards a click on a dialog list item to the builder's click listener, passing the dialog and
 * the clicked position, and then closes the dialog unless builder.keepOpen is set.
 */
package app.core;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {

   public final DialogHolder dialogHolder;
   public final DialogParams builder;

   public DialogItemClickListener(DialogParams builder, DialogHolder dialogHolder) {
      this.builder = builder;
      this.dialogHolder = dialogHolder;
   }

   @Override
   public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
      // The listener runs before any dismiss, so it still sees the dialog showing; the row
      // position i becomes the listener's item index.
      DialogInterface.OnClickListener listener = this.builder.listener;
      listener.onClick(dialogHolder.dialog, i);
      if (!this.builder.keepOpen) {
         dialogHolder.dialog.dismiss();
      }
   }
}
