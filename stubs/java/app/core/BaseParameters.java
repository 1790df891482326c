// Stand-in for media3 TrackSelectionParameters base (shrunk API as called here).
package app.core;

public class BaseParameters {
}
