// Stand-in for media3 ObuParser.Obu (shrunk API as called here).
package app.core;

import java.nio.ByteBuffer;

public final class BitstreamUnit {
    public final ByteBuffer payload;
    public final int type;

    public BitstreamUnit(ByteBuffer payload, int type) {
        this.payload = payload;
        this.type = type;
    }
}
