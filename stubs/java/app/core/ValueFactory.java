// Stand-in for Firebase encoders AtProtobuf (a field's protobuf tag) (shrunk API as called here).
package app.core;

public final class ValueFactory {
    public final int tag;

    public ValueFactory(int tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "@Protobuf(tag=" + this.tag + ")";
    }
}
