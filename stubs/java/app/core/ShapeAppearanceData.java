// Stand-in for material ShapeAppearanceModel (shrunk API as called here).
package app.core;

/**
 * Every field stays null, unlike ShapeAppearanceModel's default treatments.
 */
public class ShapeAppearanceData {

    public MetadataDecoderBase topLeftCorner;
    public MetadataDecoderBase topRightCorner;
    public MetadataDecoderBase bottomRightCorner;
    public MetadataDecoderBase bottomLeftCorner;
    public EdgeSpec topEdge;
    public EdgeSpec rightEdge;
    public EdgeSpec bottomEdge;
    public EdgeSpec leftEdge;
    public FieldInfo topLeftCornerSize;
    public FieldInfo topRightCornerSize;
    public FieldInfo bottomRightCornerSize;
    public FieldInfo bottomLeftCornerSize;

    public ShapeAppearanceData(int unused) {
    }
}
