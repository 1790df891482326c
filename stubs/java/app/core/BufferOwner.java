// Stand-in for media3 DecoderOutputBuffer.Owner (shrunk API as called here).
package app.core;

public interface BufferOwner {
    void decodeOutput(OutputBuffer outputBuffer);
}
