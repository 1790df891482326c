// Stand-in for media3 DefaultDrmSessionManagerProvider (shrunk API as called here).
package app.core;

public final class DrmHelper {
    public final int kind;

    public DrmHelper(int kind) {
        this.kind = kind;
    }

    public static ConfiguredDrmManager createManager(DrmConfiguration configuration) {
        return new ConfiguredDrmManager(configuration);
    }

    public final DrmManager getManager(MediaItem mediaItem) {
        DrmConfiguration configuration = mediaItem.localConfiguration == null ? null : mediaItem.localConfiguration.drmConfiguration;
        // Makes a new manager on each call; media3 reuses one for an equal configuration.
        return configuration == null ? DrmManager.NONE : createManager(configuration);
    }
}
