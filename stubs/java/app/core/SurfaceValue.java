// Stand-in for a protobuf-lite generated message used as a field value (shrunk API as called here).
package app.core;

public final class SurfaceValue {
}
