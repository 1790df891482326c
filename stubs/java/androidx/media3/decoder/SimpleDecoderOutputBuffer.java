// Stand-in for media3 SimpleDecoderOutputBuffer (shrunk API as called here).
package androidx.media3.decoder;

import java.nio.ByteBuffer;

public class SimpleDecoderOutputBuffer {
    public ByteBuffer data;
    public long timeUs;
}
