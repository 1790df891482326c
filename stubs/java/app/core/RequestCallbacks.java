// Stand-in for an unidentified library callbacks value held by ConnectionKey (shrunk API as called here).
package app.core;

public final class RequestCallbacks {
}
