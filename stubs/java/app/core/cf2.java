// Stand-in for protobuf-lite AbstractMessageLite.Builder under its shrunk name (shrunk API as called here).
package app.core;

public abstract class cf2 {
}
