// Stand-in for media3 MetadataInputBuffer (shrunk API as called here).
package app.core;

import androidx.media3.decoder.DecoderInputBuffer;

public class DecoderInputBuffer2 extends DecoderInputBuffer {
    public long subsampleOffsetUs;

    public DecoderInputBuffer2() {
        super(1);
    }
}
