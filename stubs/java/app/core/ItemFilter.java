// Stand-in for Guava Predicate (shrunk API as called here).
package app.core;

public interface ItemFilter {
    boolean apply(Object item);
}
