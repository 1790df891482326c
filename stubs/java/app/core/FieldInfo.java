// Stand-in for R8-merged constants: material AbsoluteCornerSize (ctor) and the unit singletons UNIT / DEFAULT.
package app.core;

public class FieldInfo {

    public static final FieldInfo UNIT = new FieldInfo(0);
    public static final FieldInfo DEFAULT = UNIT;

    public final float size;

    public FieldInfo(float size) {
        this.size = size;
    }

    @Override
    public String toString() {
        return this == UNIT ? "kotlin.Unit" : "[" + size + "px]";
    }
}
