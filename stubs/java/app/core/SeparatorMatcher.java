// Stand-in for Guava CharMatcher as a Splitter's separator (shrunk API as called here).
package app.core;

public abstract class SeparatorMatcher {
    public abstract boolean matches(char c);
}
