// Stand-in for media3 AudioAttributes (as passed to a listener) (type only).
package app.core;

public class AudioSettings {
}
