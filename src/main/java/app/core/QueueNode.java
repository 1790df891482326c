/*
 * Linked node with volatile thread and next fields. The no-argument constructor records the
 * creating thread through FutureBase.HELPER, while the int constructor builds the sentinel with no
 * thread.
 */
package app.core;

public final class QueueNode {

    public static final QueueNode sentinel = new QueueNode(0);

    public volatile Thread thread;

    public volatile QueueNode next;

    public QueueNode() {
        FutureBase.HELPER.setThread(this, Thread.currentThread());
    }

    public QueueNode(int unused) {
    }
}
