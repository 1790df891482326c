// Stand-in for kotlin ArraysKt.copyInto (shrunk API as called here).
package app.core;

public final class ArrayUtils {
    /** Copies source[startIndex, endIndex) into destination at destinationOffset. */
    public static void copy(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}
