// Stand-in for an unidentified library cache-key interface under its shrunk name (shrunk API as called here).
package app.core;

public interface v9 {
}
