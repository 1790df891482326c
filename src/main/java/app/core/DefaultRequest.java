/*
 * Concrete BaseRequest with no logic, built empty or from RequestData.
 */
package app.core;

public class DefaultRequest extends BaseRequest {
    public DefaultRequest() {
    }

    public DefaultRequest(RequestData requestData) {
        super(requestData);
    }
}
