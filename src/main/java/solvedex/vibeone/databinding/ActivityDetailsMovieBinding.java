/*
 * Holds typed references to the views of the activity_details_movie layout, so callers reach each
 * child through a field instead of looking it up by id. The inflate overloads build the view tree
 * from the layout resource and pass its root to bind. bind finds every required child in a fixed
 * order and only then calls the private constructor. The fields are final and set once, so a
 * binding stays tied to the one tree it was built from. If a child is missing, bind throws a
 * NullPointerException naming the first absent id, and no half-filled binding is returned.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.nemosofts.material.ImageViewRound;
import androidx.nemosofts.material.ProgressBarView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

/**
 * Implements ViewBinding so getRoot exposes the outer RelativeLayout. Every other public field is
 * a child found under that root, except themeBg, which bind sets to the root itself.
 */
public final class ActivityDetailsMovieBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind passes the same object here and to themeBg, so the two always
     * refer to one view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flShimmer;

    @NonNull
    public final ImageView ivAlpha;

    @NonNull
    public final ImageView ivAppLogo;

    @NonNull
    public final ImageView ivBackPage;

    @NonNull
    public final ImageView ivBgBlur;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final ImageView ivDownloadClose;

    @NonNull
    public final ImageView ivFav;

    @NonNull
    public final ImageView ivFeedback;

    /**
     * Typed as the library ImageViewRound rather than a platform ImageView, so bind casts the
     * iv_poster view to that class and any other class fails at the cast.
     */
    @NonNull
    public final ImageViewRound ivPoster;

    /**
     * The five star views are looked up one by one, iv_star_1 first and iv_star_5 last. Each is
     * required, so a layout with fewer of these ids fails in bind.
     */
    @NonNull
    public final ImageView ivStar1;

    @NonNull
    public final ImageView ivStar2;

    @NonNull
    public final ImageView ivStar3;

    @NonNull
    public final ImageView ivStar4;

    @NonNull
    public final ImageView ivStar5;

    @NonNull
    public final LinearLayout layoutActionButtons;

    @NonNull
    public final LinearLayout llAdView;

    @NonNull
    public final LinearLayout llDownload;

    @NonNull
    public final LinearLayout llImages;

    @NonNull
    public final LinearLayout llPage;

    @NonNull
    public final LinearLayout llPlayMovie;

    @NonNull
    public final LinearLayout llPlayTrailer;

    @NonNull
    public final FrameLayout nsvMovieDetails;

    /**
     * Unlike pbDownload, pbTrailer and prMovies, which are platform ProgressBar, this field uses
     * the library ProgressBarView type, and bind casts to it.
     */
    @NonNull
    public final ProgressBarView pbCast;

    @NonNull
    public final ProgressBar pbDownload;

    @NonNull
    public final ProgressBar pbTrailer;

    @NonNull
    public final ProgressBar prMovies;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RecyclerView rvCast;

    /**
     * Not looked up by id. bind casts the root view itself to RelativeLayout and stores it here,
     * so themeBg and getRoot() return the same object.
     */
    @NonNull
    public final RelativeLayout themeBg;

    @NonNull
    public final RelativeLayout themeBgDetails;

    @NonNull
    public final TextView tvCast;

    @NonNull
    public final TextView tvDirected;

    @NonNull
    public final TextView tvDownloadStatus;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvGenre;

    @NonNull
    public final TextView tvPageTitle;

    @NonNull
    public final TextView tvPlayMovie;

    @NonNull
    public final TextView tvPlot;

    @NonNull
    public final TextView tvRelease;

    @NonNull
    public final TextView tvSynopsisTitle;

    @NonNull
    public final TextView tvTopCast;

    /**
     * Declared as an ImageView, so bind casts the tv_trailer view to ImageView, and a view of an
     * unrelated class with that id throws ClassCastException.
     */
    @NonNull
    public final ImageView tvTrailer;

    /**
     * Private, so instances come only from bind, directly or through inflate, which has already
     * checked every argument for null. The argument order must match the call at the end of bind.
     * Many parameters share a type, so swapping two of them still compiles but wires the wrong
     * view to a field.
     */
    private ActivityDetailsMovieBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flShimmer, @NonNull ImageView ivAlpha,
            @NonNull ImageView ivAppLogo, @NonNull ImageView ivBackPage,
            @NonNull ImageView ivBgBlur, @NonNull ImageView ivDownload,
            @NonNull ImageView ivDownloadClose, @NonNull ImageView ivFav,
            @NonNull ImageView ivFeedback, @NonNull ImageViewRound ivPoster,
            @NonNull ImageView ivStar1, @NonNull ImageView ivStar2, @NonNull ImageView ivStar3,
            @NonNull ImageView ivStar4, @NonNull ImageView ivStar5,
            @NonNull LinearLayout layoutActionButtons, @NonNull LinearLayout llAdView,
            @NonNull LinearLayout llDownload, @NonNull LinearLayout llImages,
            @NonNull LinearLayout llPage, @NonNull LinearLayout llPlayMovie,
            @NonNull LinearLayout llPlayTrailer, @NonNull FrameLayout nsvMovieDetails,
            @NonNull ProgressBarView pbCast, @NonNull ProgressBar pbDownload,
            @NonNull ProgressBar pbTrailer, @NonNull ProgressBar prMovies,
            @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvCast,
            @NonNull RelativeLayout themeBg, @NonNull RelativeLayout themeBgDetails,
            @NonNull TextView tvCast, @NonNull TextView tvDirected,
            @NonNull TextView tvDownloadStatus, @NonNull TextView tvDuration,
            @NonNull TextView tvGenre, @NonNull TextView tvPageTitle,
            @NonNull TextView tvPlayMovie, @NonNull TextView tvPlot, @NonNull TextView tvRelease,
            @NonNull TextView tvSynopsisTitle, @NonNull TextView tvTopCast,
            @NonNull ImageView tvTrailer) {
        // The same RelativeLayout also reaches this constructor as the themeBg argument.
        this.rootView = rootView;
        this.flShimmer = flShimmer;
        this.ivAlpha = ivAlpha;
        this.ivAppLogo = ivAppLogo;
        this.ivBackPage = ivBackPage;
        this.ivBgBlur = ivBgBlur;
        this.ivDownload = ivDownload;
        this.ivDownloadClose = ivDownloadClose;
        this.ivFav = ivFav;
        this.ivFeedback = ivFeedback;
        this.ivPoster = ivPoster;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.ivStar5 = ivStar5;
        this.layoutActionButtons = layoutActionButtons;
        this.llAdView = llAdView;
        this.llDownload = llDownload;
        this.llImages = llImages;
        this.llPage = llPage;
        this.llPlayMovie = llPlayMovie;
        this.llPlayTrailer = llPlayTrailer;
        this.nsvMovieDetails = nsvMovieDetails;
        this.pbCast = pbCast;
        this.pbDownload = pbDownload;
        this.pbTrailer = pbTrailer;
        this.prMovies = prMovies;
        this.rlTop = rlTop;
        this.rvCast = rvCast;
        this.themeBg = themeBg;
        this.themeBgDetails = themeBgDetails;
        this.tvCast = tvCast;
        this.tvDirected = tvDirected;
        this.tvDownloadStatus = tvDownloadStatus;
        this.tvDuration = tvDuration;
        this.tvGenre = tvGenre;
        this.tvPageTitle = tvPageTitle;
        this.tvPlayMovie = tvPlayMovie;
        this.tvPlot = tvPlot;
        this.tvRelease = tvRelease;
        this.tvSynopsisTitle = tvSynopsisTitle;
        this.tvTopCast = tvTopCast;
        this.tvTrailer = tvTrailer;
    }

    /**
     * Gives back the view that was passed to bind. This is the view to attach to a window or
     * parent container.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no LayoutParams from a container and is not
     * attached anywhere. The caller must add it itself.
     */
    @NonNull
    public static ActivityDetailsMovieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to inflate only so it can build the root's LayoutParams, and
     * attachToRoot is always false. The root is then added here when attachToParent is true.
     * parent must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static ActivityDetailsMovieBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root, not the parent. bind
        // needs that root, which it would not get if the parent were returned.
        View root = inflater.inflate(R.layout.activity_details_movie, parent, false);
        if (attachToParent) {
            // The add happens before bind runs. If a child view is missing, the exception is
            // thrown after the root is already in parent.
            parent.addView(root);
        }
        // All lookups and the missing-view check happen in bind, so both inflate overloads fail
        // the same way on an incomplete layout.
        return bind(root);
    }

    /**
     * Resolves every child id under rootView, casts each result to its field's declared type, and
     * builds the binding only once all are found. rootView itself must be a RelativeLayout. A view
     * that has the right id but the wrong class throws ClassCastException at its cast, not the
     * missing-view exception.
     */
    @NonNull
    public static ActivityDetailsMovieBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The labeled block lets any failed lookup leave with break. The only normal exit is the
        // return at its end, so reaching the code after the block always means a view was missing.
        missingId: {
            // id is set before each lookup so that it still holds the failed id when the block
            // exits. For example, if fl_shimmer resolves but iv_alpha does not, id equals
            // R.id.iv_alpha after the break.
            id = R.id.fl_shimmer;
            // A null result from findChildView is treated as a missing view. Anything else is cast
            // straight to the field type.
            FrameLayout flShimmer = (FrameLayout) ChildViewFinder.findChildView(rootView, R.id.fl_shimmer);
            if (flShimmer == null) {
                break missingId;
            }

            id = R.id.iv_alpha;
            ImageView ivAlpha = (ImageView) ChildViewFinder.findChildView(rootView, R.id.iv_alpha);
            if (ivAlpha == null) {
                break missingId;
            }

            id = R.id.iv_app_logo;
            ImageView ivAppLogo = (ImageView) ChildViewFinder.findChildView(rootView, R.id.iv_app_logo);
            if (ivAppLogo == null) {
                break missingId;
            }

            id = R.id.iv_back_page;
            ImageView ivBackPage = (ImageView) ChildViewFinder.findChildView(rootView, R.id.iv_back_page);
            if (ivBackPage == null) {
                break missingId;
            }

            id = R.id.iv_bg_blur;
            ImageView ivBgBlur = (ImageView) ChildViewFinder.findChildView(rootView, R.id.iv_bg_blur);
            if (ivBgBlur == null) {
                break missingId;
            }

            id = R.id.iv_download;
            ImageView ivDownload = (ImageView) ChildViewFinder.findChildView(rootView, R.id.iv_download);
            if (ivDownload == null) {
                break missingId;
            }

            id = R.id.iv_download_close;
            ImageView ivDownloadClose = (ImageView) ChildViewFinder.findChildView(rootView, R.id.iv_download_close);
            if (ivDownloadClose == null) {
                break missingId;
            }

            id = R.id.iv_fav;
            ImageView ivFav = (ImageView) ChildViewFinder.findChildView(rootView, R.id.iv_fav);
            if (ivFav == null) {
                break missingId;
            }

            id = R.id.iv_feedback;
            ImageView ivFeedback = (ImageView) ChildViewFinder.findChildView(rootView, R.id.iv_feedback);
            if (ivFeedback == null) {
                break missingId;
            }

            id = R.id.iv_poster;
            ImageViewRound ivPoster = (ImageViewRound) ChildViewFinder.findChildView(rootView, R.id.iv_poster);
            if (ivPoster == null) {
                break missingId;
            }

            // Stars are checked in number order, so if iv_star_3 and iv_star_5 are both absent,
            // only iv_star_3 is reported.
            id = R.id.iv_star_1;
            ImageView ivStar1 = (ImageView) ChildViewFinder.findChildView(rootView, R.id.iv_star_1);
            if (ivStar1 == null) {
                break missingId;
            }

            id = R.id.iv_star_2;
            ImageView ivStar2 = (ImageView) ChildViewFinder.findChildView(rootView, R.id.iv_star_2);
            if (ivStar2 == null) {
                break missingId;
            }

            id = R.id.iv_star_3;
            ImageView ivStar3 = (ImageView) ChildViewFinder.findChildView(rootView, R.id.iv_star_3);
            if (ivStar3 == null) {
                break missingId;
            }

            id = R.id.iv_star_4;
            ImageView ivStar4 = (ImageView) ChildViewFinder.findChildView(rootView, R.id.iv_star_4);
            if (ivStar4 == null) {
                break missingId;
            }

            id = R.id.iv_star_5;
            ImageView ivStar5 = (ImageView) ChildViewFinder.findChildView(rootView, R.id.iv_star_5);
            if (ivStar5 == null) {
                break missingId;
            }

            id = R.id.layout_action_buttons;
            LinearLayout layoutActionButtons = (LinearLayout) ChildViewFinder.findChildView(rootView, R.id.layout_action_buttons);
            if (layoutActionButtons == null) {
                break missingId;
            }

            // The id uses mixed case (ll_adView) while its field is llAdView. The field name and
            // the id are separate, so renaming one does not change the other.
            id = R.id.ll_adView;
            LinearLayout llAdView = (LinearLayout) ChildViewFinder.findChildView(rootView, R.id.ll_adView);
            if (llAdView == null) {
                break missingId;
            }

            id = R.id.ll_download;
            LinearLayout llDownload = (LinearLayout) ChildViewFinder.findChildView(rootView, R.id.ll_download);
            if (llDownload == null) {
                break missingId;
            }

            id = R.id.ll_images;
            LinearLayout llImages = (LinearLayout) ChildViewFinder.findChildView(rootView, R.id.ll_images);
            if (llImages == null) {
                break missingId;
            }

            id = R.id.ll_page;
            LinearLayout llPage = (LinearLayout) ChildViewFinder.findChildView(rootView, R.id.ll_page);
            if (llPage == null) {
                break missingId;
            }

            id = R.id.ll_play_movie;
            LinearLayout llPlayMovie = (LinearLayout) ChildViewFinder.findChildView(rootView, R.id.ll_play_movie);
            if (llPlayMovie == null) {
                break missingId;
            }

            id = R.id.ll_play_trailer;
            LinearLayout llPlayTrailer = (LinearLayout) ChildViewFinder.findChildView(rootView, R.id.ll_play_trailer);
            if (llPlayTrailer == null) {
                break missingId;
            }

            // nsv_movie_details is cast to FrameLayout, the type its field is declared with.
            id = R.id.nsv_movie_details;
            FrameLayout nsvMovieDetails = (FrameLayout) ChildViewFinder.findChildView(rootView, R.id.nsv_movie_details);
            if (nsvMovieDetails == null) {
                break missingId;
            }

            id = R.id.pb_cast;
            ProgressBarView pbCast = (ProgressBarView) ChildViewFinder.findChildView(rootView, R.id.pb_cast);
            if (pbCast == null) {
                break missingId;
            }

            id = R.id.pb_download;
            ProgressBar pbDownload = (ProgressBar) ChildViewFinder.findChildView(rootView, R.id.pb_download);
            if (pbDownload == null) {
                break missingId;
            }

            id = R.id.pb_trailer;
            ProgressBar pbTrailer = (ProgressBar) ChildViewFinder.findChildView(rootView, R.id.pb_trailer);
            if (pbTrailer == null) {
                break missingId;
            }

            id = R.id.pr_movies;
            ProgressBar prMovies = (ProgressBar) ChildViewFinder.findChildView(rootView, R.id.pr_movies);
            if (prMovies == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = (RelativeLayout) ChildViewFinder.findChildView(rootView, R.id.rl_top);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.rv_cast;
            RecyclerView rvCast = (RecyclerView) ChildViewFinder.findChildView(rootView, R.id.rv_cast);
            if (rvCast == null) {
                break missingId;
            }

            // No lookup and no null check here. The root itself is cast, so this line throws
            // ClassCastException when bind is given a root that is not a RelativeLayout. It runs
            // after the rv_cast check, so a view missing earlier in the sequence is reported
            // before the cast is reached.
            RelativeLayout themeBg = (RelativeLayout) rootView;

            // id skips themeBg and moves straight to the next real lookup, because the root cannot
            // be missing.
            id = R.id.theme_bg_details;
            RelativeLayout themeBgDetails = (RelativeLayout) ChildViewFinder.findChildView(rootView, R.id.theme_bg_details);
            if (themeBgDetails == null) {
                break missingId;
            }

            id = R.id.tv_cast;
            TextView tvCast = (TextView) ChildViewFinder.findChildView(rootView, R.id.tv_cast);
            if (tvCast == null) {
                break missingId;
            }

            id = R.id.tv_directed;
            TextView tvDirected = (TextView) ChildViewFinder.findChildView(rootView, R.id.tv_directed);
            if (tvDirected == null) {
                break missingId;
            }

            id = R.id.tv_download_status;
            TextView tvDownloadStatus = (TextView) ChildViewFinder.findChildView(rootView, R.id.tv_download_status);
            if (tvDownloadStatus == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = (TextView) ChildViewFinder.findChildView(rootView, R.id.tv_duration);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_genre;
            TextView tvGenre = (TextView) ChildViewFinder.findChildView(rootView, R.id.tv_genre);
            if (tvGenre == null) {
                break missingId;
            }

            id = R.id.tv_page_title;
            TextView tvPageTitle = (TextView) ChildViewFinder.findChildView(rootView, R.id.tv_page_title);
            if (tvPageTitle == null) {
                break missingId;
            }

            id = R.id.tv_play_movie;
            TextView tvPlayMovie = (TextView) ChildViewFinder.findChildView(rootView, R.id.tv_play_movie);
            if (tvPlayMovie == null) {
                break missingId;
            }

            id = R.id.tv_plot;
            TextView tvPlot = (TextView) ChildViewFinder.findChildView(rootView, R.id.tv_plot);
            if (tvPlot == null) {
                break missingId;
            }

            id = R.id.tv_release;
            TextView tvRelease = (TextView) ChildViewFinder.findChildView(rootView, R.id.tv_release);
            if (tvRelease == null) {
                break missingId;
            }

            id = R.id.tv_synopsis_title;
            TextView tvSynopsisTitle = (TextView) ChildViewFinder.findChildView(rootView, R.id.tv_synopsis_title);
            if (tvSynopsisTitle == null) {
                break missingId;
            }

            id = R.id.tv_top_cast;
            TextView tvTopCast = (TextView) ChildViewFinder.findChildView(rootView, R.id.tv_top_cast);
            if (tvTopCast == null) {
                break missingId;
            }

            // Last lookup. Checks run in this fixed order, so when several views are absent only
            // the first in the sequence appears in the message.
            id = R.id.tv_trailer;
            ImageView tvTrailer = (ImageView) ChildViewFinder.findChildView(rootView, R.id.tv_trailer);
            if (tvTrailer == null) {
                break missingId;
            }

            // themeBg is passed twice, once as the root for getRoot and again in the themeBg
            // position, so both fields hold the same view.
            return new ActivityDetailsMovieBinding(themeBg, flShimmer, ivAlpha, ivAppLogo,
                    ivBackPage, ivBgBlur, ivDownload, ivDownloadClose, ivFav, ivFeedback, ivPoster,
                    ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, layoutActionButtons, llAdView,
                    llDownload, llImages, llPage, llPlayMovie, llPlayTrailer, nsvMovieDetails,
                    pbCast, pbDownload, pbTrailer, prMovies, rlTop, rvCast, themeBg,
                    themeBgDetails, tvCast, tvDirected, tvDownloadStatus, tvDuration, tvGenre,
                    tvPageTitle, tvPlayMovie, tvPlot, tvRelease, tvSynopsisTitle, tvTopCast,
                    tvTrailer);
        }
        // getResourceName turns the numeric id into its full resource name (package, type and
        // entry), which makes the message readable. It throws Resources.NotFoundException when the
        // id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception reports that the inflated layout lacks a view this binding needs. No
        // binding object exists in this case, so callers never see a field set to null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
