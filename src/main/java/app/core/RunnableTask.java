/*
 * Runs one session action chosen by kind: apply a pending item to the player, null-check the
 * owner, notify an update, or run the owner's scheduled work.
 */
package app.core;

public final class RunnableTask implements Runnable {

    public final int kind;
    public final SessionImpl owner;

    public RunnableTask(SessionImpl owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                SessionImpl session = this.owner;
                PendingItem pending = session.pendingItem;
                // With no pending item, kind 0 does nothing.
                if (pending != null) {
                    session.player.applyPending(pending);
                    return;
                }
                return;
            case 1:
                this.owner.getClass();
                return;
            case 2:
                SessionImpl.notifyUpdate(this.owner);
                return;
            default:
                this.owner.runScheduled();
        }
    }

}
