// Stand-in for a protobuf-lite generated message named only by its class (shrunk API as called here).
package app.core;

public final class HistoryTagMessage {
}
