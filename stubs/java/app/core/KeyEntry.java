// Stand-in for an unidentified library key type paired with an index (shrunk API as called here).
package app.core;

public final class KeyEntry {
}
