// Stand-in for androidx appcompat AlertController.AlertParams (shrunk API as called here).
package app.core;

import android.content.DialogInterface;

public class DialogParams {

    public DialogInterface.OnClickListener listener;
    public boolean keepOpen;
}
