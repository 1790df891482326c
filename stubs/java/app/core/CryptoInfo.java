// Stand-in for media3 CryptoInfo (shrunk API as called here).
package app.core;

import android.media.MediaCodec;

/**
 * patternHolder stays null here, whereas media3's CryptoInfo creates it on API 24 and up.
 */
public final class CryptoInfo {
    public byte[] iv;
    public byte[] key;
    public int mode;
    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;
    public int numSubSamples;
    public int encryptedBlocks;
    public int clearBlocks;
    public final MediaCodec.CryptoInfo frameworkCryptoInfo = new MediaCodec.CryptoInfo();
    public CallbackHolder patternHolder;
}
