package app.core;

/** Short-EPG callback of the live player; RequestTask reports through EpgResultCallback. */
public interface EpgListener extends EpgResultCallback {
}
