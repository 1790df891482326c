// Stand-in for protobuf-lite primitive array list (shrunk API as called here).
package app.core;

public final class PrimitiveArrayList {
    public static final PrimitiveList EMPTY = GrowableList.EMPTY;
}
