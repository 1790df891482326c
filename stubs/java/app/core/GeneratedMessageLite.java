// Stand-in for protobuf-lite GeneratedMessageLite (shrunk API as called here).
package app.core;

// Messages override one of the three names of the dispatch method; each falls through to the next.
public abstract class GeneratedMessageLite extends y33 {
    @Override
    public Object i(int method, y33 arg) {
        return dynamicMethod(method, (GeneratedMessageLite) arg);
    }

    public Object dynamicMethod(int method, GeneratedMessageLite arg) {
        return i(method, arg);
    }

    public Object i(int method, GeneratedMessageLite arg) {
        return dispatch(method, arg);
    }

    public Object dispatch(int method, GeneratedMessageLite arg) {
        throw new UnsupportedOperationException("method " + method);
    }
}
