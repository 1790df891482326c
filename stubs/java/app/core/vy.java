// Stand-in for a media3 state update function under its shrunk name (shrunk API as called here).
package app.core;

public interface vy {
    Object apply_2(Object value);
}
