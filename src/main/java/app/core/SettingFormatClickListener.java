/*
 * Click handler whose behaviour is fixed by the type given at construction: type 0 closes the
 * SettingFormatActivity, and any other type sets its selectedFormat.
 */
package app.core;

import android.view.View;

import solvedex.vibeone.activity.SettingFormatActivity;

public final class SettingFormatClickListener implements View.OnClickListener {
   public final int type;
   public final SettingFormatActivity activity;

   public SettingFormatClickListener(SettingFormatActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      SettingFormatActivity activity = this.activity;
      // Types 1 and 2 select formats 0 and 1; every other type, negative ones included, selects 2.
      switch (type) {
         case 0:
            activity.finish();
            break;
         case 1:
            activity.selectedFormat = 0;
            break;
         case 2:
            activity.selectedFormat = 1;
            break;
         default:
            activity.selectedFormat = 2;
            break;
      }

   }
}
