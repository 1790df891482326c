// Stand-in for Play services Feature (name, version, shrunk API as called here).
package app.core;

public final class FeatureVersion {
    public final String name;
    public final int oldVersion;
    public final long version;
    public final boolean fullyRolledOut;

    public FeatureVersion(String name, int oldVersion, long version, boolean fullyRolledOut) {
        this.name = name;
        this.oldVersion = oldVersion;
        this.version = version;
        this.fullyRolledOut = fullyRolledOut;
    }
}
