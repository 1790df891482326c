// Stand-in for media3 MediaSource.Factory as a class bound (type only).
package app.core;

public interface ab1 {
}
