// Stand-in for okio's Base64 holder object (INSTANCE only, as called here).
package app.core;

public final class EncodingDefaults {
    public static final EncodingDefaults INSTANCE = new EncodingDefaults();
}
