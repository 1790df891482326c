// Stand-in for media3 Id3Frame (shrunk API as called here).
package app.core;

public abstract class NamedKey {
    public final String id;
    public final String name;

    public NamedKey(String id) {
        this.id = id;
        this.name = id;
    }
}
