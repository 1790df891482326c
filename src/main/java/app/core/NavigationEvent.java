/*
 * Immutable value holding one back-navigation gesture sample: swipe edge, progress, touch position
 * and frame time, compared and hashed field by field.
 */
package app.core;

/**
 * Data class that represents a navigation event.
 */
public final class NavigationEvent {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;
    public final long frameTimeMillis;

    public NavigationEvent(int swipeEdge, float progress, float touchX, float touchY,
            long frameTimeMillis) {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.frameTimeMillis = frameTimeMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Requires the exact class rather than using instanceof.
        if (other == null || NavigationEvent.class != other.getClass()) return false;

        NavigationEvent that = (NavigationEvent) other;
        if (touchX != that.touchX) return false;
        if (touchY != that.touchY) return false;
        if (progress != that.progress) return false;
        if (swipeEdge != that.swipeEdge) return false;
        return frameTimeMillis == that.frameTimeMillis;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier hash over the fields in the same order equals checks them; floats
        // contribute their raw bit patterns.
        int result = Float.floatToIntBits(touchX);
        result = 31 * result + Float.floatToIntBits(touchY);
        result = 31 * result + Float.floatToIntBits(progress);
        result = 31 * result + swipeEdge;
        // Folds the long's high 32 bits into the low ones; for example, 2^32 + 5 becomes 1 ^ 5 =
        // 4.
        result = 31 * result + (int) (frameTimeMillis ^ (frameTimeMillis >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // Lists the fields in declaration order, not in the constructor's parameter order.
        return "NavigationEvent("
                + "touchX=" + touchX
                + ", touchY=" + touchY
                + ", progress=" + progress
                + ", swipeEdge=" + swipeEdge
                + ", frameTimeMillis=" + frameTimeMillis
                + ")";
    }
}
