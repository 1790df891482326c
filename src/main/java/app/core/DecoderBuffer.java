/*
 * Media3 decoder input buffer with an extra public timeUs field; the constructor passes the buffer
 * replacement mode to the superclass.
 */
package app.core;

import androidx.media3.decoder.DecoderInputBuffer;

public class DecoderBuffer extends DecoderInputBuffer {
    public long timeUs;

    public DecoderBuffer(int bufferReplacement) {
        super(bufferReplacement);
    }
}
