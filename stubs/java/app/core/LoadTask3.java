// Stand-in for media3 Loader.Loadable (shrunk API as called here).
package app.core;

public interface LoadTask3 {
}
