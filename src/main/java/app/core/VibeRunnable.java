/*
 * Advances the carousel index modulo its size, shows that slide and redraws the dots. It then
 * reposts itself after 4000 ms, so one initial post keeps it cycling.
 */
package app.core;

import solvedex.vibeone.activity.ui.VibeUIActivity;

/** Kind 0: advances the Vibe UI hero carousel to the next slide, every 4 s. */
public final class VibeRunnable implements Runnable {
    public final int kind;
    public final VibeUIActivity activity;

    public VibeRunnable(int kind, VibeUIActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        int size = activity.carouselItems.size();
        // With fewer than two items, or once the activity is finishing, it returns without
        // reposting, which ends the cycle.
        if (activity.isFinishing() || size < 2) {
            return;
        }
        activity.carouselIndex = (activity.carouselIndex + 1) % size;
        activity.showCarouselItem(activity.carouselIndex);
        activity.renderDots(size, activity.carouselIndex);
        activity.carouselHandler.postDelayed(this, 4000L);
    }
}
