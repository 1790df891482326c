// Stand-in for gson GsonBuilder (shrunk API as called here).
package app.core;

public final class ConfigBuilder {
    public boolean defaultsApplied;

    public ConfigBuilder applyDefaults() {
        defaultsApplied = true;
        return this;
    }

    public Config build() {
        return new Config();
    }
}
