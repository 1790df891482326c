package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.nemosofts.utils.FormatUtils;

/**
 * R8-merged: the view-binding lookup helpers, the expiry-label helpers of the home themes, and the
 * abstract atomic operations of a future's atomic helper (implemented by AtomicNodeUpdaters).
 */
public abstract class ChildViewFinder {

    /** Finds a descendant of root (or root itself) with the given id, or null. */
    public static <T extends View> T findChildViewById(View root, int id) {
        return root == null ? null : root.findViewById(id);
    }

    public static <T extends View> T findChildView(View root, int id) {
        return findChildViewById(root, id);
    }

    public static <T extends View> T findChild(View root, int id) {
        return findChildViewById(root, id);
    }

    public static <T extends View> T findViewById(View root, int id) {
        return findChildViewById(root, id);
    }

    public static <T extends View> T find(View root, int id) {
        return findChildViewById(root, id);
    }

    /** Shows prefix + the account expiry (epoch seconds) as dd/MM/yyyy; other values leave the label as it is. */
    public static void setExpirationText(Context context, PrefsStore prefs, TextView label, String prefix) {
        showExpiry(label, prefs.getExpDate(), prefix);
    }

    public static void showExpiryDate(Context context, PrefsStore prefs, TextView label, String prefix) {
        showExpiry(label, prefs.getExpDate(), prefix);
    }

    public static void showExpiration(Context context, UserSession prefs, TextView label, String prefix) {
        showExpiry(label, prefs.getExpDate(), prefix);
    }

    private static void showExpiry(TextView label, String expiry, String prefix) {
        if (label != null && !TextUtils.isEmpty(expiry) && TextUtils.isDigitsOnly(expiry)) {
            label.setText(prefix + FormatUtils.convertIntToDate(expiry, "dd/MM/yyyy"));
        }
    }

    /** Request tag (the okhttp builder role): returns this holder. */
    public Object withTag(Object type, String tag) {
        return this;
    }

    public abstract void lazySetNext(QueueNode node, QueueNode next);

    public abstract void lazySetThread(QueueNode node, Thread thread);

    public abstract boolean casItem(SegmentHolder future, Waiter expect, Waiter update);

    public abstract boolean casState(SegmentHolder future, Object expect, Object update);

    public abstract boolean casNext(SegmentHolder future, QueueNode expect, QueueNode update);

    public abstract Waiter getAndSetItem(SegmentHolder future);

    public abstract QueueNode getAndSetNext(SegmentHolder future);
}
