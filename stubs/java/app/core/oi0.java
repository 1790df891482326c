// Stand-in for the Guava Function / Consumer roles of an R8-merged lambda class (shrunk API as called here).
package app.core;

public interface oi0 {
    Object apply(Object value);

    void c(Object value);
}
