// Stand-in for media3 TrackOutput.CryptoData (shrunk API as called here).
package app.core;

public final class CryptoData extends CipherInfo {
}
