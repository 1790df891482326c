package app.core;

/**
 * DEFAULT_INDEX is always 0. The static block runs once, when the class is first initialised.
 */
public abstract class ThreadLocalHolder {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        // Creates four thread-local instances; the array is not kept afterwards
        java.lang.ThreadLocal[] threadLocals = new ThreadLocal[4];
        for (int i = 0; i < threadLocals.length; i++) {
            threadLocals[i] = new ThreadLocal();
        }
    }
}
