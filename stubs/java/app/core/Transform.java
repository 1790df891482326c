// Stand-in for a two-argument combining function of an R8-merged class (shrunk API as called here).
package app.core;

public interface Transform {
    Object combine(Object defaultValue, Object value);
}
