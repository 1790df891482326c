/*
 * Mutable set of four corners, four edges and four corner sizes, which build copies into a new
 * ShapeAppearanceData. The no-argument constructor gives each corner a DefaultMetadataDecoder,
 * each edge a FixedEdgeSpec of 0 and each size a FieldInfo of 0. The int constructor sets none of
 * them, so build then passes nulls along.
 */
package app.core;

public final class ShapeAppearance {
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
    public ShapeAppearance() {
        this.topLeftCorner = new DefaultMetadataDecoder();
        this.topRightCorner = new DefaultMetadataDecoder();
        this.bottomRightCorner = new DefaultMetadataDecoder();
        this.bottomLeftCorner = new DefaultMetadataDecoder();
        this.topEdge = new FixedEdgeSpec(0.0f);
        this.rightEdge = new FixedEdgeSpec(0.0f);
        this.bottomEdge = new FixedEdgeSpec(0.0f);
        this.leftEdge = new FixedEdgeSpec(0.0f);
        this.topLeftCornerSize = new FieldInfo(0);
        this.topRightCornerSize = new FieldInfo(0);
        this.bottomRightCornerSize = new FieldInfo(0);
        this.bottomLeftCornerSize = new FieldInfo(0);
    }
    /**
     * Copies references, not objects, so a built shape shares its corner, edge and size objects
     * with this builder; assigning a new object to a field here afterwards leaves shapes already
     * built unchanged.
     */
    public final ShapeAppearanceData build() {
        ShapeAppearanceData shape = new ShapeAppearanceData(0);
        shape.topLeftCorner = this.topLeftCorner;
        shape.topRightCorner = this.topRightCorner;
        shape.bottomRightCorner = this.bottomRightCorner;
        shape.bottomLeftCorner = this.bottomLeftCorner;
        shape.topEdge = this.topEdge;
        shape.rightEdge = this.rightEdge;
        shape.bottomEdge = this.bottomEdge;
        shape.leftEdge = this.leftEdge;
        shape.topLeftCornerSize = this.topLeftCornerSize;
        shape.topRightCornerSize = this.topRightCornerSize;
        shape.bottomRightCornerSize = this.bottomRightCornerSize;
        shape.bottomLeftCornerSize = this.bottomLeftCornerSize;
        return shape;
    }
    // Leaves every field unset.
    public ShapeAppearance(int mode) {}
}
