// Stand-in for Guava CharMatcher as a Splitter's trimmer (shrunk API as called here).
package app.core;

public abstract class TrimMatcher {
    public abstract boolean matches(char c);
}
