// Stand-in for media3 DefaultDrmSessionManager (shrunk API as called here).
package app.core;

public class ConfiguredDrmManager extends DrmManager {
    public final DrmConfiguration configuration;

    public ConfiguredDrmManager(DrmConfiguration configuration) {
        this.configuration = configuration;
    }
}
