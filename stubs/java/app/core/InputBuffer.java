// Stand-in for media3 decoder input buffer (shrunk API as called here).
package app.core;

public class InputBuffer {
}
