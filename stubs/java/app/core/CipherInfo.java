// Stand-in for media3 TrackOutput.CryptoData (shrunk API as called here).
package app.core;

public class CipherInfo {
    public int mode;
    public byte[] key;
    public int encryptedBlocks;
    public int clearBlocks;
}
