/*
 * Gives typed access to the views of the activity_initial_content_loading layout, whose root is a
 * LinearLayout. Unlike a RelativeLayout-rooted binding, it stores the root again as dialogEdge,
 * and themeBg is a separate child found by the theme_bg id. inflate creates the tree, attaches it
 * to a parent only when asked, and passes it to bind. bind checks fifteen child ids in a fixed
 * order and calls the private constructor only if all are found; otherwise it throws with the name
 * of the first missing one.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class ActivityInitialContentLoadingBinding implements ViewBinding {
    /**
     * Returned by getRoot(). bind also stores this same object in dialogEdge.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnChangeServer;

    @NonNull
    public final Button btnRetryLoading;

    /**
     * An alias of the root, not a child. bind assigns it from the root view without any lookup.
     */
    @NonNull
    public final LinearLayout dialogEdge;

    @NonNull
    public final LinearLayout llErrorActions;

    @NonNull
    public final LinearLayout loadingCard;

    @NonNull
    public final ProgressBar pbInitialContent;

    @NonNull
    public final RelativeLayout rlLogo;

    /**
     * Here this is a real child looked up by theme_bg, so it is a different view from the root. It
     * must be a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout themeBg;

    @NonNull
    public final TextView tvInitialPercent;

    @NonNull
    public final TextView tvInitialSubtitle;

    @NonNull
    public final TextView tvInitialTitle;

    @NonNull
    public final TextView tvLoadingError;

    @NonNull
    public final TextView tvLoadingNote;

    @NonNull
    public final TextView tvStepLive;

    @NonNull
    public final TextView tvStepMovies;

    @NonNull
    public final TextView tvStepSeries;

    /**
     * Private, so instances come only from bind. The root is passed both as rootView and as
     * dialogEdge.
     */
    private ActivityInitialContentLoadingBinding(@NonNull LinearLayout rootView, @NonNull Button btnChangeServer,
            @NonNull Button btnRetryLoading, @NonNull LinearLayout dialogEdge, @NonNull LinearLayout llErrorActions,
            @NonNull LinearLayout loadingCard, @NonNull ProgressBar pbInitialContent, @NonNull RelativeLayout rlLogo,
            @NonNull RelativeLayout themeBg, @NonNull TextView tvInitialPercent, @NonNull TextView tvInitialSubtitle,
            @NonNull TextView tvInitialTitle, @NonNull TextView tvLoadingError, @NonNull TextView tvLoadingNote,
            @NonNull TextView tvStepLive, @NonNull TextView tvStepMovies, @NonNull TextView tvStepSeries) {
        this.rootView = rootView;
        this.btnChangeServer = btnChangeServer;
        this.btnRetryLoading = btnRetryLoading;
        this.dialogEdge = dialogEdge;
        this.llErrorActions = llErrorActions;
        this.loadingCard = loadingCard;
        this.pbInitialContent = pbInitialContent;
        this.rlLogo = rlLogo;
        this.themeBg = themeBg;
        this.tvInitialPercent = tvInitialPercent;
        this.tvInitialSubtitle = tvInitialSubtitle;
        this.tvInitialTitle = tvInitialTitle;
        this.tvLoadingError = tvLoadingError;
        this.tvLoadingNote = tvLoadingNote;
        this.tvStepLive = tvStepLive;
        this.tvStepMovies = tvStepMovies;
        this.tvStepSeries = tvStepSeries;
    }

    /**
     * Returns the root typed as LinearLayout, the type bind casts it to.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is never attached and gets no layout params from a
     * parent.
     */
    @NonNull
    public static ActivityInitialContentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null because addView is called on it. With
     * false, a given parent is used only to build the root's layout params.
     */
    @NonNull
    public static ActivityInitialContentLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root, not the parent. bind
        // depends on that.
        View root = inflater.inflate(R.layout.activity_initial_content_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout, because both dialogEdge and the constructor argument cast
     * it. Any other class throws ClassCastException.
     */
    @NonNull
    public static ActivityInitialContentLoadingBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out with id still naming the view just tried, skipping the return
        // and reaching the throw. If btn_retry_loading and tv_step_series are both missing,
        // btn_retry_loading is the one reported.
        missingId: {
            id = R.id.btn_change_server;
            Button btnChangeServer = (Button) ChildViewFinder.findChildViewById(rootView, id);
            if (btnChangeServer == null) {
                break missingId;
            }

            id = R.id.btn_retry_loading;
            Button btnRetryLoading = (Button) ChildViewFinder.findChildViewById(rootView, id);
            if (btnRetryLoading == null) {
                break missingId;
            }

            // This step needs no lookup or null check. id keeps btn_retry_loading, which does no
            // harm because nothing can break before id is reassigned.
            LinearLayout dialogEdge = (LinearLayout) rootView;

            id = R.id.ll_error_actions;
            LinearLayout llErrorActions = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (llErrorActions == null) {
                break missingId;
            }

            id = R.id.loading_card;
            LinearLayout loadingCard = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (loadingCard == null) {
                break missingId;
            }

            id = R.id.pb_initial_content;
            ProgressBar pbInitialContent = (ProgressBar) ChildViewFinder.findChildViewById(rootView, id);
            if (pbInitialContent == null) {
                break missingId;
            }

            id = R.id.rl_logo;
            RelativeLayout rlLogo = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (rlLogo == null) {
                break missingId;
            }

            // Unlike dialogEdge, this is a lookup that can fail. A missing theme_bg stops bind
            // with its name, and a non-RelativeLayout view there throws ClassCastException.
            id = R.id.theme_bg;
            RelativeLayout themeBg = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (themeBg == null) {
                break missingId;
            }

            id = R.id.tv_initial_percent;
            TextView tvInitialPercent = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvInitialPercent == null) {
                break missingId;
            }

            id = R.id.tv_initial_subtitle;
            TextView tvInitialSubtitle = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvInitialSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_initial_title;
            TextView tvInitialTitle = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvInitialTitle == null) {
                break missingId;
            }

            id = R.id.tv_loading_error;
            TextView tvLoadingError = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvLoadingError == null) {
                break missingId;
            }

            id = R.id.tv_loading_note;
            TextView tvLoadingNote = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvLoadingNote == null) {
                break missingId;
            }

            id = R.id.tv_step_live;
            TextView tvStepLive = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvStepLive == null) {
                break missingId;
            }

            id = R.id.tv_step_movies;
            TextView tvStepMovies = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvStepMovies == null) {
                break missingId;
            }

            // Last of the fifteen checks. Passing it means every looked-up field is non-null.
            id = R.id.tv_step_series;
            TextView tvStepSeries = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvStepSeries == null) {
                break missingId;
            }

            // Each constructor slot is filled from a successful lookup or from the root cast, in
            // the constructor's parameter order.
            return new ActivityInitialContentLoadingBinding((LinearLayout) rootView, btnChangeServer, btnRetryLoading,
                    dialogEdge, llErrorActions, loadingCard, pbInitialContent, rlLogo, themeBg, tvInitialPercent,
                    tvInitialSubtitle, tvInitialTitle, tvLoadingError, tvLoadingNote, tvStepLive, tvStepMovies,
                    tvStepSeries);
        }
        // getResourceName gives the failed id's full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException at bind time instead of through a
        // null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
