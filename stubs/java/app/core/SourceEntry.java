// Stand-in for a media3 source entry (type only).
package app.core;

public class SourceEntry {
}
