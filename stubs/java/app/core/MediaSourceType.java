// Stand-in for media3 MediaSource.Factory (shrunk API as called here).
package app.core;

public interface MediaSourceType {
}
