// Stand-in for a media3 audio routing manager under its shrunk name (type only).
package app.core;

public class og {
}
