// Stand-in for material CornerTreatment (the default, square corner).
package app.core;

public class DefaultMetadataDecoder extends MetadataDecoderBase {
}
