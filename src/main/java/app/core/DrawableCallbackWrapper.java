/*
 * Drawable.Callback that routes invalidate, schedule and unschedule requests according to a mode
 * fixed at construction. Mode 0, set by the AnimatedDrawable constructor, calls that drawable's
 * own invalidateSelf, scheduleSelf and unscheduleSelf. Mode 1, set by the no-argument constructor,
 * passes scheduling calls on to whatever Drawable.Callback is later stored in target, and it
 * ignores invalidation.
 */
package app.core;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackWrapper implements Drawable.Callback {
    
    public final int mode;
    /**
     * In mode 0 this holds the AnimatedDrawable. In mode 1 it stays null until it is set, and it
     * must then be a Drawable.Callback.
     */
    public Object target;

    public DrawableCallbackWrapper() {
        this.mode = 1;
    }

    private final void detachDrawable(Drawable drawable) {
        
    }

    public final void invalidateDrawable(Drawable drawable) {
        switch (this.mode) {
            case 0:
                ((AnimatedDrawable) this.target).invalidateSelf();
                return;
            // Mode 1 drops invalidation requests entirely.
            default:
                return;
        }
    }

    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long scheduledTime) {
        switch (this.mode) {
            case 0:
                ((AnimatedDrawable) this.target).scheduleSelf(runnable, scheduledTime);
                return;
            default:
                Drawable.Callback callback = (Drawable.Callback) this.target;
                // While target is still null in mode 1, scheduling and unscheduling do nothing.
                if (callback != null) {
                    callback.scheduleDrawable(drawable, runnable, scheduledTime);
                }
                return;
        }
    }

    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        switch (this.mode) {
            case 0:
                ((AnimatedDrawable) this.target).unscheduleSelf(runnable);
                return;
            default:
                Drawable.Callback callback = (Drawable.Callback) this.target;
                if (callback != null) {
                    callback.unscheduleDrawable(drawable, runnable);
                }
                return;
        }
    }

    public DrawableCallbackWrapper(AnimatedDrawable drawable) {
        this.mode = 0;
        this.target = drawable;
    }
}
