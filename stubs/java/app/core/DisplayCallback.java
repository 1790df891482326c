// Stand-in for media3-ui TrackNameProvider (method names as its implementors wrote them).
package app.core;

public interface DisplayCallback {
    String getTrackName(ErrorResponse format);
}
