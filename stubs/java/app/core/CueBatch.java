// Stand-in for media3 CueGroup (type only).
package app.core;

public class CueBatch {
}
