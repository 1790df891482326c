package app.core;

import java.util.concurrent.locks.ReentrantLock;

/**
 * A {@link Thread} whose work in {@link #run()} depends on the constructor that created it.
 */
public final class PriorityThread extends Thread {

    /**
     * Chooses the branch of run(): 0 processes timeouts, 1 runs the given runnable at background
     * priority, any other value idles at lowest priority.
     */
    public final int priority;

    /**
     * Instantiates a new thread that runs the given runnable with a priority of
     * {@link android.os.Process#THREAD_PRIORITY_BACKGROUND}.
     *
     * @param runnable The runnable of the thread.
     */
    public PriorityThread(Runnable runnable) {
        super(runnable);
        priority = 1;
    }

    /**
     * Instantiates a new thread that processes expired timeouts until none are left.
     *
     * @param name A name for the new thread.
     */
    public PriorityThread(String name) {
        super(name);
        priority = 0;
    }

    /**
     * Instantiates a new thread that waits until it is interrupted,
     * with a priority of {@link android.os.Process#THREAD_PRIORITY_LOWEST}.
     *
     * @param threadGroup The group that owns the thread.
     * @param name A name for the new thread.
     */
    public PriorityThread(ThreadGroup threadGroup, String name) {
        super(threadGroup, name);
        priority = 2;
    }

    /**
     * Whatever the constructor chose, run() executes on this thread.
     */
    @Override
    public final void run() {
        switch (priority) {
            case 0:
                // InterruptedException is swallowed and the loop starts again, so an interrupt
                // does not end this branch. Only the idle return below does.
                while (true) {
                    try {
                        while (true) {
                            TimeoutMonitor monitor = TimeoutBase.monitor;
                            ReentrantLock lock = TimeoutBase.lock;
                            // The lock is held only while waiting for the next task. timedOut()
                            // runs after unlocking, so the callback never holds it.
                            lock.lock();
                            TimeoutBase task;
                            try {
                                task = LegacyScrollDelegate.awaitTimeout();
                                // The head entry coming back means the queue is idle; the thread ends.
                                if (task == TimeoutBase.head) {
                                    TimeoutBase.head = null;
                                    return;
                                }
                            } finally {
                                lock.unlock();
                            }
                            // A null task means nothing had expired yet, so the loop simply waits
                            // again.
                            if (task != null) {
                                task.timedOut();
                            }
                        }
                    } catch (InterruptedException e) {
                    }
                }
            case 1:
                // setThreadPriority applies to the calling thread, which here is this thread
                // itself. It must be set before super.run() executes the runnable.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                super.run();
                return;
            default:
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_LOWEST);
                // wait() requires holding this monitor. Spurious wakeups fall back into the loop,
                // so only an interrupt ends it.
                synchronized (this) {
                    try {
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
                return;
        }
    }
}
