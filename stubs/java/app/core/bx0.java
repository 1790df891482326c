// Stand-in for an unidentified library source type under its shrunk name (shrunk API as called here).
package app.core;

public final class bx0 {
}
