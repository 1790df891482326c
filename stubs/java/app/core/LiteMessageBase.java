// Stand-in for protobuf-lite GeneratedMessageLite under another name (shrunk API as called here).
package app.core;

public abstract class LiteMessageBase extends y33 {
    @Override
    public Object i(int method, y33 arg) {
        return dynamicMethod(method, (LiteMessageBase) arg);
    }

    public abstract Object dynamicMethod(int method, LiteMessageBase arg);
}
