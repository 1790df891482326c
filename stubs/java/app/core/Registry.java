// Stand-in for an unidentified library registry (shrunk API as called here).
package app.core;

public final class Registry {
}
