package app.core;

/** Outcome of the device-profile sync with the panel (device_profiles.php). */
public final class SyncResult {
    public boolean success;
    public String message;
    public int activeCount;
    public int syncedCount;
    public int updatedCount;
}
