// Stand-in for media3 Player (shrunk API as called here).
package app.core;

public interface SessionCallback {
}
