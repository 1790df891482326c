// Stand-in for emoji2 MetadataListReader.read (shrunk API as called here).
package app.core;

import java.nio.ByteBuffer;

public final class MetadataParser {
    /** The emoji metadata list: kept as the raw buffer here. */
    public static Object parse(ByteBuffer buffer) {
        return buffer;
    }
}
