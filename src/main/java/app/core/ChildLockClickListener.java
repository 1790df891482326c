/*
 * Checks the PIN typed into the child-lock dialog against the value returned by store.getAll(). A
 * match closes the dialog and then calls the callback so that the locked action continues. Any
 * other input clears the field and shows a short toast.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/** "Unlock" of the child-lock dialog: the entered PIN must equal the stored one. */
public final class ChildLockClickListener implements View.OnClickListener {
    public final EditText pinField;
    public final Context context;
    public final PrefsStore store;
    public final ChildLockCallback callback;
    public final int clickType;

    public ChildLockClickListener(EditText pinField, Context context, PrefsStore store, ChildLockCallback callback, int clickType) {
        this.pinField = pinField;
        this.context = context;
        this.store = store;
        this.callback = callback;
        this.clickType = clickType;
    }

    @Override
    public void onClick(View view) {
        // Null text counts as empty and surrounding spaces are trimmed; an empty entry never
        // unlocks.
        String pin = pinField.getText() == null ? "" : pinField.getText().toString().trim();
        if (!pin.isEmpty() && pin.equals(store.getAll())) {
            // The dialog is dismissed before the callback runs, so whatever the callback starts
            // runs with the dialog already gone.
            AppUtils.dismissDialog();
            callback.onNoLock();
        } else {
            pinField.setText("");
            Toast.makeText(context, "Senha incorreta", Toast.LENGTH_SHORT).show();
        }
    }
}
