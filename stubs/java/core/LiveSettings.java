// Stand-in for media3 MediaItem.LiveConfiguration (shrunk API as called here).
package core;

public final class LiveSettings {
    public final LiveSettingsBuilder builder;

    public LiveSettings(LiveSettingsBuilder builder) {
        this.builder = builder;
    }
}
