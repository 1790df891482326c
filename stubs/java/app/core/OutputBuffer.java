// Stand-in for media3 DecoderOutputBuffer (type only).
package app.core;

public interface OutputBuffer {
}
