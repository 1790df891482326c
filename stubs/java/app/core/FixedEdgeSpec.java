// Stand-in for material MarkerEdgeTreatment-like edge with a fixed size.
package app.core;

public class FixedEdgeSpec extends EdgeSpec {

    public final float size;

    public FixedEdgeSpec(float size) {
        this.size = size;
    }
}
