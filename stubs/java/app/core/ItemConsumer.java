// Stand-in for a java.util.function.Consumer-style library callback (method names as its implementors wrote them).
package app.core;

public interface ItemConsumer {
    void accept(Object item);
}
