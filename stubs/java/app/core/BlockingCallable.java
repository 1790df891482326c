// Stand-in for java.util.concurrent.Callable as androidx.core's RequestExecutor holds it (shrunk API as called here).
package app.core;

public interface BlockingCallable {
    Object call() throws Exception;
}
