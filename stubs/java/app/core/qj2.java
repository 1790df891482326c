// Stand-in for a library details value under its shrunk name (type only).
package app.core;

public class qj2 {
}
