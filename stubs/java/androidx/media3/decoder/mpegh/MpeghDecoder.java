// Stand-in for media3 MPEG-H decoder (decodes nothing here) (shrunk API as called here).
package androidx.media3.decoder.mpegh;

import androidx.media3.decoder.SimpleDecoderOutputBuffer;

public final class MpeghDecoder {
    /** Releases an output buffer back to the decoder. */
    public static void c(MpeghDecoder decoder, SimpleDecoderOutputBuffer buffer) {
        buffer.data = null;
    }
}
