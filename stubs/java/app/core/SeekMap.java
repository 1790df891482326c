// Stand-in for media3 SeekMap (shrunk API as called here).
package app.core;

public interface SeekMap {
    boolean isSeekable();
}
