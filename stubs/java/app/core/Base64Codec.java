// Stand-in for R8-merged library helpers: the emoji2 signature reader (getSignatures), a cue encoder (encode) and a protobuf enum verifier.
package app.core;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.nio.charset.StandardCharsets;

public class Base64Codec {

    public static final Object verifier = new Object();

    public final int kind;

    public Base64Codec(int kind) {
        this.kind = kind;
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    /** Encodes cues to bytes (their text form). */
    public static byte[] encode(Object cues, Object extra) {
        return String.valueOf(cues).getBytes(StandardCharsets.UTF_8);
    }
}
