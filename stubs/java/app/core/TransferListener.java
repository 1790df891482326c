// Stand-in for media3 TransferListener (shrunk API as called here).
package app.core;

public interface TransferListener {
}
