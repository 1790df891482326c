// Stand-in for a media3 source reader under its shrunk name (type only).
package app.core;

public class uf0 {
}
