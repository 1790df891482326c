// Stand-in for an unidentified library request base (shrunk API as called here).
package app.core;

public class BaseRequest {
    public final RequestData data;

    public BaseRequest() {
        this(null);
    }

    public BaseRequest(RequestData data) {
        this.data = data;
    }
}
