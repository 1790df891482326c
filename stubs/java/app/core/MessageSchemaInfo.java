// Stand-in for protobuf-lite RawMessageInfo under another name (shrunk API as called here).
package app.core;

public final class MessageSchemaInfo extends q43 {
    public MessageSchemaInfo(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
