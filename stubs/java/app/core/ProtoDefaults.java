// Stand-in for protobuf-lite GeneratedMessageLite empty-list defaults (shrunk API as called here).
package app.core;

public final class ProtoDefaults {
    public static final ProtoFieldList EMPTY_FIELD_LIST = GrowableList.EMPTY;
}
