/*
 * Runnable that passes its TaskOwner to TaskOwner.notifyOwner when run. Mode 0 and every other
 * mode make the same call, so mode does not change the effect.
 */
package app.core;

public final class OwnedRunnable implements Runnable {
    public final int mode;
    public final TaskOwner owner;

    public OwnedRunnable(TaskOwner taskOwner, int mode) {
        this.mode = mode;
        this.owner = taskOwner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                TaskOwner.notifyOwner(this.owner);
                break;
            default:
                TaskOwner.notifyOwner(this.owner);
                break;
        }
    }
}
