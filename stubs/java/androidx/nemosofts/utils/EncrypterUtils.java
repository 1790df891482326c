// Stand-in for the nemosofts library EncrypterUtils (base64 both ways, as the panel protocol and EPG titles need).
package androidx.nemosofts.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class EncrypterUtils {

    private EncrypterUtils() {
    }

    public static String toBase64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String decodeBase64(String base64) {
        return new String(Base64.getMimeDecoder().decode(base64), StandardCharsets.UTF_8);
    }
}
