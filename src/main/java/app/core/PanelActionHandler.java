/*
 * Routes a BlackPantherActivity's callbacks. One action code picks which reload execute and
 * performAction run. A movie result opens DetailsMovieActivity. Window insets become the view's
 * padding before the host is told.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import solvedex.vibeone.activity.DetailsMovieActivity;
import solvedex.vibeone.activity.ui.BlackPantherActivity;

public final class PanelActionHandler implements ActionListener, ResultCallback2, InsetsListener, Action {
    public final int action;
    public final BlackPantherActivity host;

    public PanelActionHandler(BlackPantherActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public void execute() {
        // Codes 2 to 4 reload TV, 5 and 7 reload movies, and 6 or any other code reloads series.
        switch (action) {
            case 2:
                host.reloadTv();
                return;
            case 3:
                host.reloadTv();
                return;
            case 4:
                host.reloadTv();
                return;
            case 5:
                host.reloadMovies();
                return;
            case 6:
                host.reloadSeries();
                return;
            case 7:
                host.reloadMovies();
                return;
            default:
                host.reloadSeries();
                return;
        }
    }

    /** The download dialog's confirm: the same reload as execute. */
    @Override
    public void performAction() {
        execute();
    }

    @Override
    public void onResult(CategoryEntry moviesPojo) {
        if (moviesPojo == null) {
            return;
        }
        String streamId = moviesPojo.streamId();
        String name = moviesPojo.name();
        String icon = moviesPojo.icon();
        String rating = moviesPojo.rating();
        // Each null field is sent as an empty string, so all four extras are always present.
        host.startActivity(new Intent(host, DetailsMovieActivity.class)
                .putExtra("stream_id", streamId == null ? "" : streamId)
                .putExtra("stream_name", name == null ? "" : name)
                .putExtra("stream_icon", icon == null ? "" : icon)
                .putExtra("stream_rating", rating == null ? "" : rating));
    }

    @Override
    public ViewInsets onApplyWindowInsets(View view, ViewInsets windowInsets) {
        // Sets all four padding sides from the same inset type code that BitReader uses, replacing
        // the view's previous padding.
        InsetValues f = windowInsets.impl.getInsets(519);
        view.setPadding(f.left, f.top, f.right, f.bottom);
        // The host is notified only after the padding is set.
        host.onInsetsApplied();
        return windowInsets;
    }
}
