package core;

import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.activity.ui.BlackPantherActivity;

/**
 * Black Panther section progress, by kind: 2, 3 and 4 start the reload of live, movies and series
 * that the panel asked for; 1, 0 and 5 run the finished section's bar up to 100 in 10 ms steps and
 * then hide it with its overlays.
 */
public final class DelayedRunnable implements Runnable {
    public static final int STEP = 10;

    public final BlackPantherActivity activity;
    public final int kind;

    public DelayedRunnable(BlackPantherActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        switch (kind) {
            case 2:
                activity.reloadTv();
                break;
            case 3:
                activity.reloadMovies();
                break;
            case 4:
                activity.reloadSeries();
                break;
            case 1:
                activity.liveProgress = Math.min(100, activity.liveProgress + STEP);
                if (!step(activity.pbLiveTv, activity.liveProgress, activity.liveHandler)) {
                    activity.findViewById(R.id.vw_live_tv).setVisibility(View.GONE);
                    activity.findViewById(R.id.vw_live_epg).setVisibility(View.GONE);
                    activity.findViewById(R.id.vw_catch_up).setVisibility(View.GONE);
                    activity.findViewById(R.id.vw_multiple_screen).setVisibility(View.GONE);
                }
                break;
            case 0:
                activity.moviesProgress = Math.min(100, activity.moviesProgress + STEP);
                if (!step(activity.pbMovie, activity.moviesProgress, activity.moviesHandler)) {
                    activity.findViewById(R.id.vw_movie).setVisibility(View.GONE);
                }
                break;
            default:
                activity.seriesProgress = Math.min(100, activity.seriesProgress + STEP);
                if (!step(activity.pbSerials, activity.seriesProgress, activity.seriesHandler)) {
                    activity.findViewById(R.id.vw_serials).setVisibility(View.GONE);
                }
                break;
        }
    }

    /** Shows progress; below 100 it posts the next step and returns true, at 100 it hides the bar. */
    private boolean step(ProgressBar bar, int progress, Handler handler) {
        bar.setProgress(progress);
        if (progress < 100) {
            handler.postDelayed(this, 10L);
            return true;
        }
        bar.setVisibility(View.GONE);
        return false;
    }
}
