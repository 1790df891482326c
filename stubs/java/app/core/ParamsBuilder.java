// Stand-in for media3 TrackSelectionParameters.Builder (shrunk API as called here).
package app.core;

public class ParamsBuilder {
}
