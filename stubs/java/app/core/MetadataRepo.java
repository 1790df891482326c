// Stand-in for androidx emoji2 MetadataRepo (shrunk API as called here).
package app.core;

public class MetadataRepo {

    public final Node root = new Node();

    /** The root node, holding the metadata table. */
    public static class Node {
        public Object table;
    }
}
