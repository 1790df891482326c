// Stand-in for Play services TaskCompletionSource (merged result holder) (shrunk API as called here).
package app.core;

public class ResultSink {
    public Object result;
    public int code;
    public boolean changed;

    public void setResult(Object result) {
        this.result = result;
    }

    public void send(int code, Object data) {
        this.code = code;
        this.result = data;
    }

    public void notifyChanged() {
        changed = true;
    }
}
