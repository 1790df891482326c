// Stand-in for media3 Bundleable (shrunk API as called here).
package app.core;

public interface Bundleable {
}
