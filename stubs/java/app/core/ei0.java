// Stand-in for kotlin Function1 under its shrunk name (ErrorHandler).
package app.core;

public interface ei0 {
    Object c(Object arg);
}
