package app.core;

/** Continues the locked action: no child-lock PIN is set, or the right PIN was entered. */
public interface ChildLockCallback {
    void onNoLock();
}
