// Stand-in for a media3 entry sorted by a text key (shrunk API as called here).
package app.core;

public class SortableItem {
    public String sortKey = "";
}
