// Stand-in for media3 TrackSelectionParameters (shrunk API as called here).
package app.core;

public class TrackSelectionParams2 extends BaseParameters {
}
