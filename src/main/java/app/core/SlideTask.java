package app.core;

import android.content.SharedPreferences;

import solvedex.vibeone.activity.ui.BlackPantherActivity;

import java.util.ArrayList;

/**
 * Kind 0: puts the banner slides fetched off the main thread onto the Black Panther home and starts
 * their rotation (DispatchTask kind 2 shows the next slide every interval). No slides falls back
 * to the manual home ad.
 */
public final class SlideTask implements Runnable {
    public final BlackPantherActivity activity;
    public final ArrayList slides;
    public final int kind;

    public SlideTask(BlackPantherActivity activity, ArrayList slides, int kind) {
        this.activity = activity;
        this.slides = slides;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        if (slides.isEmpty()) {
            activity.loadHomeAds();
            return;
        }
        // Pending ticks are dropped first, so an old ticker cannot advance the new list.
        activity.handler.removeCallbacksAndMessages(null);
        activity.slides.clear();
        activity.slides.addAll(slides);
        activity.slideIndex = 0;
        activity.showSlide((BannerSlide) activity.slides.get(0));
        // At least 3 seconds, 7 when unset.
        int intervalMs = Math.max(3, ((SharedPreferences) activity.prefs.sharedPreferences).getInt("tmdb_ads_interval", 7)) * 1000;
        activity.slideRunnable = new DispatchTask(intervalMs, 2, activity);
        activity.handler.postDelayed(activity.slideRunnable, intervalMs);
    }
}
