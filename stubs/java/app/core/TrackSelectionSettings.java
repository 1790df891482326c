// Stand-in for media3 TrackSelectionParameters (as passed to a listener) (type only).
package app.core;

public class TrackSelectionSettings {
}
