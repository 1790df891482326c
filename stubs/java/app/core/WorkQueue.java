// Stand-in for datatransport Uploader (shrunk API as called here).
package app.core;

public final class WorkQueue {
}
