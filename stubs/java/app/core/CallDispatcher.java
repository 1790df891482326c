// Stand-in for okhttp Dispatcher under a second name (shrunk API as called here): runs queued calls on its own threads.
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CallDispatcher {
    public final ExecutorService executor = Executors.newCachedThreadPool();

    /** enqueue(call): runs the call on the dispatcher's threads. The other arguments are unused. */
    public static void enqueue(CallDispatcher dispatcher, QueuedCall call, Object unused1, Object unused2, int kind) {
        dispatcher.executor.execute(call);
    }
}
