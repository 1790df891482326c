package app.core;

/** A list listener that carries its screen: kind tells which screen target is (15 EPGOneActivity). */
public final class ActivityTarget {
    public final int kind;
    public final Object target;

    public ActivityTarget(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
