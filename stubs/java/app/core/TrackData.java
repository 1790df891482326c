// Stand-in for an unidentified library track type (shrunk API as called here).
package app.core;

public final class TrackData {
}
