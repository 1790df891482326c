package app.core;

/** A category of the live, movie or series lists (or a playlist group): id, name and area. */
public class CategoryItem {
    public final String id;
    public final String name;
    public final String type;

    public CategoryItem(String id, String name, String type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    /** Playlist pages key their groups by the group title. */
    public String getPlaylistId() {
        return name;
    }
}
