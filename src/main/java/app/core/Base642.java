/*
 * Exposes the standard Base64 alphabet as bytes through ByteArray, filled once from TextBytes
 * during class initialization, along with a second alphabet that uses - and _.
 */
package app.core;

public abstract class Base642 {
    public static final byte[] ByteArray;

    static {
        // Referenced only for its class initialization
        EncodingDefaults defaults = EncodingDefaults.INSTANCE;
        ByteArray = TextBytes.of("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        TextBytes.of("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }

}
