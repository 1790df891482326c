// Stand-in for media3 MediaSource.Factory (type only).
package app.core;

public interface r82 {
}
