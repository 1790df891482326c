// Stand-in for media3 DefaultExtractorsFactory (shrunk API as called here).
package app.core;

public final class ReentrantSource {
}
