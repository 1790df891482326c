// Stand-in for androidx appcompat AlertController as holder of its dialog.
package app.core;

import android.content.DialogInterface;

public class DialogHolder {

    public DialogInterface dialog;
}
