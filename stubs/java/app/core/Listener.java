// Stand-in for media3 metadata entry listener (shrunk API as called here).
package app.core;

public interface Listener {
}
