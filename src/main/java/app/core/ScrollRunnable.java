package app.core;

import android.graphics.Rect;
import android.view.View;

import solvedex.vibeone.activity.MovieActivity;

/**
 * Focus and scroll steps posted to a list: 0 brings the given view fully on screen, 1 moves focus
 * to the movie grid and 2 back to the categories (MovieActivity).
 */
public final class ScrollRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ScrollRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                View view = (View) target;
                view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), false);
                break;
            }
            case 1:
                ((MovieActivity) target).movieList.requestFocus();
                break;
            default:
                ((MovieActivity) target).categoryList.requestFocus();
                break;
        }
    }
}
