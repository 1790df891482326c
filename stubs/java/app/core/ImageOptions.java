// Stand-in for picasso Request.Builder under the name EventBusRequest holds; the body is in ImageRequestData.
package app.core;

public class ImageOptions extends ImageRequestData {
}
