package app.core;

/** Closes AppUtils' shared dialog (run on the main thread). */
public final class DismissDialogTask implements Runnable {
    public final int kind;

    public DismissDialogTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        android.app.Dialog dialog = AppUtils.dialog;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // The dialog's window is already gone.
            }
        }
    }
}
