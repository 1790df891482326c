package app.core;

/** Confirmed delete from AppUtils' delete dialog. */
public interface DeleteListener {
    void onDelete();
}
