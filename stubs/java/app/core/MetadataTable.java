// Stand-in for the flatbuffers table of androidx emoji2 metadata (shrunk API as called here).
package app.core;

import java.nio.ByteBuffer;

public class MetadataTable {

    public Object buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;

    /** Offset of a vtable field, 0 when absent. */
    public int offset(int vtableOffset) {
        ByteBuffer bb = (ByteBuffer) buffer;
        return vtableOffset < vtableSize ? bb.getShort(vtableStart + vtableOffset) : 0;
    }
}
