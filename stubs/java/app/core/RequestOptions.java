// Stand-in for picasso Request.Builder under the name RequestCreator's callers read; the body is in ImageRequestData.
package app.core;

public class RequestOptions extends ImageRequestData {
}
