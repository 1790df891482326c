/*
 * Base64Codec variant whose getSignatures looks up the package named s with flag 64 and returns
 * the signatures field of the resulting package info; an unknown name throws
 * NameNotFoundException.
 */
package app.core;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureProvider extends Base64Codec {

    public PackageSignatureProvider(final int n) {
        super(n);
    }

    @Override
    public final Signature[] getSignatures(final PackageManager packageManager, final String s) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(s, 64).signatures;
    }
}
