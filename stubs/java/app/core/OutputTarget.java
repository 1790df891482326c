// Stand-in for media3 ExtractorOutput (shrunk API as called here).
package app.core;

public interface OutputTarget {
}
