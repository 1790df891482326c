// Stand-in for an unidentified library delegate type under its shrunk name (shrunk API as called here).
package app.core;

public interface d91 {
}
