/*
 * Decodes a tagged binary value format from a ParsableByteArray into plain Java objects. A type
 * byte chooses how the following bytes are read. Containers call readValue again for each element,
 * so nesting is handled by recursion. Strings carry a length prefix, objects run until an end
 * marker, and maps and arrays carry an element count. Values that decode to null are left out of
 * their container.
 */
package app.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class ValueDecoder extends ParcelableBase {
    public long lastTimestamp;
    public long[] longValues;
    public long[] longArrays;

    // Reads one value of the given type; unknown types give null.
    public static Serializable readValue(int i, ParsableByteArray bCChunkData) {
        // Type codes: 0 is a number stored as an IEEE double, 1 a boolean, 2 a string, 3 an
        // object, 8 a map with a count, 10 an array and 11 a date. Unknown types read no bytes.
        if (i != 0) {
            if (i == 1) {
                // Any byte other than 1 reads as false.
                return Boolean.valueOf(bCChunkData.readUnsignedByte() == 1);
            }
            if (i != 2) {
                if (i != 3) {
                    if (i != 8) {
                        if (i != 10) {
                            if (i != 11) {
                                return null;
                            }
                            // The date is a double count of milliseconds, truncated to long; the 2
                            // bytes after it are skipped.
                            Date date = new Date((long) Double.longBitsToDouble(bCChunkData.readLong()));
                            bCChunkData.skipBytes(2);
                            return date;
                        }
                        // The count is an unsigned 32-bit value. Null elements are dropped, so the
                        // list can be shorter than the count.
                        int i2 = bCChunkData.readUnsignedIntToInt();
                        ArrayList arrayList = new ArrayList(i2);
                        for (int i3 = 0; i3 < i2; i3++) {
                            Serializable value = readValue(bCChunkData.readUnsignedByte(), bCChunkData);
                            if (value != null) {
                                arrayList.add(value);
                            }
                        }
                        return arrayList;
                    }
                    return readHashMap(bCChunkData);
                }
                // object entries run until the end marker type 9
                HashMap map = new HashMap();
                while (true) {
                    // Every entry, the end marker included, starts with a key string, so the key
                    // read just before type 9 is discarded.
                    String string = readString(bCChunkData);
                    int unsignedByte = bCChunkData.readUnsignedByte();
                    if (unsignedByte == 9) {
                        return map;
                    }
                    Serializable value2 = readValue(unsignedByte, bCChunkData);
                    if (value2 != null) {
                        // A repeated key keeps the last value read.
                        map.put(string, value2);
                    }
                }
            }
            return readString(bCChunkData);
        }
        return Double.valueOf(Double.longBitsToDouble(bCChunkData.readLong()));
    }

    public static HashMap<String, Object> readHashMap(ParsableByteArray bCChunkData) {
        int i = bCChunkData.readUnsignedIntToInt();
        HashMap<String, Object> map = new HashMap<>(i);
        for (int i2 = 0; i2 < i; i2++) {
            String string = readString(bCChunkData);
            Serializable value = readValue(bCChunkData.readUnsignedByte(), bCChunkData);
            if (value != null) {
                map.put(string, value);
            }
        }
        return map;
    }

    public static String readString(ParsableByteArray bCChunkData) {
        // The length is an unsigned 16-bit prefix, 0 to 65535 bytes, and the bytes are decoded
        // with the platform's default charset.
        int unsignedShort = bCChunkData.readUnsignedShort();
        int i = bCChunkData.position;
        // The start position is saved before skipping so the bytes can be read from data
        // afterwards.
        bCChunkData.skipBytes(unsignedShort);
        return new String(bCChunkData.data, i, unsignedShort);
    }

    public ValueDecoder(Object obj) {
        super(obj);
    }
}
