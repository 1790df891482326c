// Stand-in for an unidentified library base type (shrunk API as called here).
package app.core;

public abstract class BaseEntry {
}
