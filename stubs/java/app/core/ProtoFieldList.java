// Stand-in for protobuf-lite Internal.ProtobufList of message fields (shrunk API as called here).
package app.core;

public interface ProtoFieldList extends ProtoList {
}
