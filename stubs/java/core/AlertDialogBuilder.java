// Stand-in for appcompat AlertDialog.Builder (shrunk API as called here), built on the platform AlertDialog.
package core;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class AlertDialogBuilder {
    public final Params params = new Params();
    public final AlertDialog.Builder builder;

    /** AlertController.AlertParams: the list rows and their choice state. */
    public static final class Params {
        public CharSequence[] items;
        public DialogInterface.OnClickListener onClickListener;
        public int checkedItem = -1;
        public boolean isSingleChoice;
    }

    public AlertDialogBuilder(Context context) {
        this.builder = new AlertDialog.Builder(context);
    }

    public AlertDialogBuilder setTitle(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public AlertDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(textId, listener);
        return this;
    }

    /**
     * Returns the platform AlertDialog rather than appcompat's, and list rows from params are
     * applied only here.
     */
    public AlertDialog create() {
        if (params.items != null) {
            if (params.isSingleChoice) {
                builder.setSingleChoiceItems(params.items, params.checkedItem, params.onClickListener);
            } else {
                builder.setItems(params.items, params.onClickListener);
            }
        }
        return builder.create();
    }
}
