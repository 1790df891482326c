// Stand-in for the YouTube player interface under its shrunk name (type only).
package app.core;

public interface yo2 {
}
