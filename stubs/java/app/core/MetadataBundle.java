// Stand-in for media3 Metadata (as passed to onMetadata) (type only).
package app.core;

public class MetadataBundle {
}
