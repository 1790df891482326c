// Stand-in for protobuf-lite Internal primitive list (shrunk API as called here).
package app.core;

public interface PrimitiveList extends ProtoList {
}
