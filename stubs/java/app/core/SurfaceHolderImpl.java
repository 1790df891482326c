// Stand-in for a protobuf-lite generated message with one message field (shrunk API as called here).
package app.core;

public interface SurfaceHolderImpl {
    SurfaceValue getHolderValue();

    void setHolderValue(SurfaceValue value);
}
