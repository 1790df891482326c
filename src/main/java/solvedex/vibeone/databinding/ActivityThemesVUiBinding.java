/*
 * Gives typed, non-null handles to the views of the activity_themes_v_ui layout, so callers need
 * no manual lookups or casts. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated root to bind directly. bind looks
 * up each required child through ChildViewFinder, casts it to its field type, and stops at the
 * first one that comes back null, reporting that view's resource name in a NullPointerException.
 * Only when every lookup succeeds does the private constructor run, so a returned binding has
 * every field set, and its root must be a FrameLayout.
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
import androidx.nemosofts.material.ShimmerEffects;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

/**
 * Implements ViewBinding so generic code can reach the inflated root through getRoot; beyond that,
 * an instance holds only final view references that never change after construction.
 */
public final class ActivityThemesVUiBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed through getRoot; bind stores this same
     * object in themeBg as well.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Declared as a TextView despite its prefix, so callers set text on it rather than an image;
     * ivAppName follows the same pattern.
     */
    @NonNull
    public final TextView ivAppDate;

    /**
     * Typed as ImageViewRound from the imported material package rather than a plain ImageView, so
     * bind casts the looked-up view to that class and fails if the XML declares another one.
     */
    @NonNull
    public final ImageViewRound ivAppLogo;

    @NonNull
    public final TextView ivAppName;

    @NonNull
    public final ImageView ivFileDownload;

    @NonNull
    public final ImageView ivMovieAutoRenew;

    @NonNull
    public final ImageView ivMultiscreen;

    @NonNull
    public final ImageView ivNotifications;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final ImageView ivProfileRe;

    @NonNull
    public final ImageView ivRadio;

    @NonNull
    public final ImageView ivSeriesAutoRenew;

    @NonNull
    public final ImageView ivSettings;

    @NonNull
    public final ImageView ivTvAutoRenew;

    @NonNull
    public final ImageView ivWifi;

    /**
     * The LinearLayout and RelativeLayout fields are containers; bind casts each to its exact
     * class, so changing a container type in the XML without changing the field type makes bind
     * throw ClassCastException.
     */
    @NonNull
    public final LinearLayout llCenter;

    @NonNull
    public final LinearLayout llMovieAutoRenew;

    @NonNull
    public final LinearLayout llSeriesAutoRenew;

    @NonNull
    public final LinearLayout llToolbarNot;

    @NonNull
    public final LinearLayout llTvAutoRenew;

    /**
     * One ProgressBar for each of the live, movie and serials sections, held next to a shimmer
     * field for each of the same sections; the binding only stores them and changes no visibility.
     */
    @NonNull
    public final ProgressBar pbLiveTv;

    @NonNull
    public final ProgressBar pbMovie;

    @NonNull
    public final ProgressBar pbSerials;

    /**
     * rlBottom and rlTop are looked up by id like any other child, even though they are separate
     * from the root itself.
     */
    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final RelativeLayout rlTop;

    /**
     * The select fields are RelativeLayout containers, cast to that exact class in bind like the
     * other layouts.
     */
    @NonNull
    public final RelativeLayout selectCatchUp;

    @NonNull
    public final RelativeLayout selectEpg;

    @NonNull
    public final RelativeLayout selectLive;

    @NonNull
    public final RelativeLayout selectMovie;

    @NonNull
    public final RelativeLayout selectMultipleScreen;

    @NonNull
    public final RelativeLayout selectSerials;

    /**
     * Typed as ShimmerEffects, so bind casts to that imported class rather than to a platform view
     * type.
     */
    @NonNull
    public final ShimmerEffects shimmerViewLive;

    @NonNull
    public final ShimmerEffects shimmerViewMovie;

    @NonNull
    public final ShimmerEffects shimmerViewSerials;

    /**
     * Not found by id: bind assigns the root view itself here, so themeBg and getRoot return the
     * same FrameLayout.
     */
    @NonNull
    public final FrameLayout themeBg;

    @NonNull
    public final TextView tvExpDate;

    @NonNull
    public final TextView tvMovieAutoRenew;

    @NonNull
    public final TextView tvSeriesAutoRenew;

    @NonNull
    public final TextView tvTotalLive;

    @NonNull
    public final TextView tvTotalMovies;

    @NonNull
    public final TextView tvTotalSerials;

    @NonNull
    public final TextView tvTvAutoRenew;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final RelativeLayout vuiCanvas;

    /**
     * The vw fields are typed as plain View, so bind casts none of them, and a view of any class
     * carrying these ids is accepted.
     */
    @NonNull
    public final View vwCatchUp;

    @NonNull
    public final View vwLiveEpg;

    @NonNull
    public final View vwLiveTv;

    @NonNull
    public final View vwMovie;

    @NonNull
    public final View vwMultipleScreen;

    @NonNull
    public final View vwSerials;

    /**
     * Private, so instances come only from bind, after each argument has been checked non-null. It
     * just stores each reference. Argument order must match the call in bind, since many
     * parameters share a type and a swap would compile without error.
     */
    private ActivityThemesVUiBinding(@NonNull FrameLayout rootView, @NonNull TextView ivAppDate, @NonNull ImageViewRound ivAppLogo, @NonNull TextView ivAppName, @NonNull ImageView ivFileDownload, @NonNull ImageView ivMovieAutoRenew, @NonNull ImageView ivMultiscreen, @NonNull ImageView ivNotifications, @NonNull ImageView ivProfile, @NonNull ImageView ivProfileRe, @NonNull ImageView ivRadio, @NonNull ImageView ivSeriesAutoRenew, @NonNull ImageView ivSettings, @NonNull ImageView ivTvAutoRenew, @NonNull ImageView ivWifi, @NonNull LinearLayout llCenter, @NonNull LinearLayout llMovieAutoRenew, @NonNull LinearLayout llSeriesAutoRenew, @NonNull LinearLayout llToolbarNot, @NonNull LinearLayout llTvAutoRenew, @NonNull ProgressBar pbLiveTv, @NonNull ProgressBar pbMovie, @NonNull ProgressBar pbSerials, @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlTop, @NonNull RelativeLayout selectCatchUp, @NonNull RelativeLayout selectEpg, @NonNull RelativeLayout selectLive, @NonNull RelativeLayout selectMovie, @NonNull RelativeLayout selectMultipleScreen, @NonNull RelativeLayout selectSerials, @NonNull ShimmerEffects shimmerViewLive, @NonNull ShimmerEffects shimmerViewMovie, @NonNull ShimmerEffects shimmerViewSerials, @NonNull FrameLayout themeBg, @NonNull TextView tvExpDate, @NonNull TextView tvMovieAutoRenew, @NonNull TextView tvSeriesAutoRenew, @NonNull TextView tvTotalLive, @NonNull TextView tvTotalMovies, @NonNull TextView tvTotalSerials, @NonNull TextView tvTvAutoRenew, @NonNull TextView tvUserName, @NonNull RelativeLayout vuiCanvas, @NonNull View vwCatchUp, @NonNull View vwLiveEpg, @NonNull View vwLiveTv, @NonNull View vwMovie, @NonNull View vwMultipleScreen, @NonNull View vwSerials) {
        this.rootView = rootView;
        this.ivAppDate = ivAppDate;
        this.ivAppLogo = ivAppLogo;
        this.ivAppName = ivAppName;
        this.ivFileDownload = ivFileDownload;
        this.ivMovieAutoRenew = ivMovieAutoRenew;
        this.ivMultiscreen = ivMultiscreen;
        this.ivNotifications = ivNotifications;
        this.ivProfile = ivProfile;
        this.ivProfileRe = ivProfileRe;
        this.ivRadio = ivRadio;
        this.ivSeriesAutoRenew = ivSeriesAutoRenew;
        this.ivSettings = ivSettings;
        this.ivTvAutoRenew = ivTvAutoRenew;
        this.ivWifi = ivWifi;
        this.llCenter = llCenter;
        this.llMovieAutoRenew = llMovieAutoRenew;
        this.llSeriesAutoRenew = llSeriesAutoRenew;
        this.llToolbarNot = llToolbarNot;
        this.llTvAutoRenew = llTvAutoRenew;
        this.pbLiveTv = pbLiveTv;
        this.pbMovie = pbMovie;
        this.pbSerials = pbSerials;
        this.rlBottom = rlBottom;
        this.rlTop = rlTop;
        this.selectCatchUp = selectCatchUp;
        this.selectEpg = selectEpg;
        this.selectLive = selectLive;
        this.selectMovie = selectMovie;
        this.selectMultipleScreen = selectMultipleScreen;
        this.selectSerials = selectSerials;
        this.shimmerViewLive = shimmerViewLive;
        this.shimmerViewMovie = shimmerViewMovie;
        this.shimmerViewSerials = shimmerViewSerials;
        this.themeBg = themeBg;
        this.tvExpDate = tvExpDate;
        this.tvMovieAutoRenew = tvMovieAutoRenew;
        this.tvSeriesAutoRenew = tvSeriesAutoRenew;
        this.tvTotalLive = tvTotalLive;
        this.tvTotalMovies = tvTotalMovies;
        this.tvTotalSerials = tvTotalSerials;
        this.tvTvAutoRenew = tvTvAutoRenew;
        this.tvUserName = tvUserName;
        this.vuiCanvas = vuiCanvas;
        this.vwCatchUp = vwCatchUp;
        this.vwLiveEpg = vwLiveEpg;
        this.vwLiveTv = vwLiveTv;
        this.vwMovie = vwMovie;
        this.vwMultipleScreen = vwMultipleScreen;
        this.vwSerials = vwSerials;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the layout root, which is the same FrameLayout that was passed to bind.
        return rootView;
    }

    /**
     * Inflates with no parent, so layout parameters declared on the XML root have no parent to
     * resolve against, and the result is not attached to anything.
     */
    @NonNull
    public static ActivityThemesVUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach step calls addView
     * on it.
     */
    @NonNull
    public static ActivityThemesVUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because LayoutInflater would
        // otherwise return the parent instead of the layout root; passing parent still lets the
        // root's layout parameters be built for that parent type.
        View root = inflater.inflate(R.layout.activity_themes_v_ui, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation keeps root pointing at the inflated layout, which
            // bind needs as its starting point.
            parent.addView(root);
        }
        // Both inflate overloads end here, so a missing view fails the same way as in a direct
        // bind call.
        return bind(root);
    }

    /**
     * Works on any already inflated root and inflates nothing itself. A missing child gives a
     * NullPointerException. A root that is not a FrameLayout throws ClassCastException at the
     * themeBg cast, but only if every lookup before that cast has succeeded.
     */
    @NonNull
    public static ActivityThemesVUiBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block; its ID is then reported.
        int id;
        // Labelled block used as a forward jump: the success path returns from inside it, so the
        // code after the block runs only after a break.
        missingId: {
            // id is assigned before each lookup so that, on a break, it still holds the id that
            // failed. For example, if iv_app_logo is absent, the second step breaks with id equal
            // to R.id.iv_app_logo, and no later id is checked.
            id = R.id.iv_app_date;
            // The cast runs before the null check; null passes any cast, but a view that is
            // present and of another class throws ClassCastException here instead of the
            // missing-view error.
            TextView ivAppDate = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (ivAppDate == null) {
                break missingId;
            }

            id = R.id.iv_app_logo;
            ImageViewRound ivAppLogo = (ImageViewRound) ChildViewFinder.findChildViewById(rootView, id);
            if (ivAppLogo == null) {
                break missingId;
            }

            id = R.id.iv_app_name;
            TextView ivAppName = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (ivAppName == null) {
                break missingId;
            }

            id = R.id.iv_file_download;
            ImageView ivFileDownload = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
            if (ivFileDownload == null) {
                break missingId;
            }

            id = R.id.iv_movie_auto_renew;
            ImageView ivMovieAutoRenew = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
            if (ivMovieAutoRenew == null) {
                break missingId;
            }

            id = R.id.iv_multiscreen;
            ImageView ivMultiscreen = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
            if (ivMultiscreen == null) {
                break missingId;
            }

            id = R.id.iv_notifications;
            ImageView ivNotifications = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
            if (ivNotifications == null) {
                break missingId;
            }

            id = R.id.iv_profile;
            ImageView ivProfile = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }

            // Lookups follow alphabetical order by field name, so when several views are missing,
            // the first one in that order is the one reported.
            id = R.id.iv_profile_re;
            ImageView ivProfileRe = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
            if (ivProfileRe == null) {
                break missingId;
            }

            id = R.id.iv_radio;
            ImageView ivRadio = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
            if (ivRadio == null) {
                break missingId;
            }

            id = R.id.iv_series_auto_renew;
            ImageView ivSeriesAutoRenew = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
            if (ivSeriesAutoRenew == null) {
                break missingId;
            }

            id = R.id.iv_settings;
            ImageView ivSettings = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
            if (ivSettings == null) {
                break missingId;
            }

            id = R.id.iv_tv_auto_renew;
            ImageView ivTvAutoRenew = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
            if (ivTvAutoRenew == null) {
                break missingId;
            }

            id = R.id.iv_wifi;
            ImageView ivWifi = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
            if (ivWifi == null) {
                break missingId;
            }

            id = R.id.ll_center;
            LinearLayout llCenter = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (llCenter == null) {
                break missingId;
            }

            id = R.id.ll_movie_auto_renew;
            LinearLayout llMovieAutoRenew = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (llMovieAutoRenew == null) {
                break missingId;
            }

            id = R.id.ll_series_auto_renew;
            LinearLayout llSeriesAutoRenew = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (llSeriesAutoRenew == null) {
                break missingId;
            }

            id = R.id.ll_toolbar_not;
            LinearLayout llToolbarNot = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (llToolbarNot == null) {
                break missingId;
            }

            id = R.id.ll_tv_auto_renew;
            LinearLayout llTvAutoRenew = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (llTvAutoRenew == null) {
                break missingId;
            }

            // The three progress bars are found separately, so a layout that keeps only some of
            // them still fails at the first absent one.
            id = R.id.pb_live_tv;
            ProgressBar pbLiveTv = (ProgressBar) ChildViewFinder.findChildViewById(rootView, id);
            if (pbLiveTv == null) {
                break missingId;
            }

            id = R.id.pb_movie;
            ProgressBar pbMovie = (ProgressBar) ChildViewFinder.findChildViewById(rootView, id);
            if (pbMovie == null) {
                break missingId;
            }

            id = R.id.pb_serials;
            ProgressBar pbSerials = (ProgressBar) ChildViewFinder.findChildViewById(rootView, id);
            if (pbSerials == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            RelativeLayout rlBottom = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            // All six select containers are required; dropping any one from the layout stops bind
            // at that step.
            id = R.id.select_catch_up;
            RelativeLayout selectCatchUp = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (selectCatchUp == null) {
                break missingId;
            }

            id = R.id.select_epg;
            RelativeLayout selectEpg = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (selectEpg == null) {
                break missingId;
            }

            id = R.id.select_live;
            RelativeLayout selectLive = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (selectLive == null) {
                break missingId;
            }

            id = R.id.select_movie;
            RelativeLayout selectMovie = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (selectMovie == null) {
                break missingId;
            }

            id = R.id.select_multiple_screen;
            RelativeLayout selectMultipleScreen = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (selectMultipleScreen == null) {
                break missingId;
            }

            id = R.id.select_serials;
            RelativeLayout selectSerials = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (selectSerials == null) {
                break missingId;
            }

            // Cast to ShimmerEffects before the null check, like the other typed lookups, so a
            // wrong class surfaces as ClassCastException.
            id = R.id.shimmer_view_live;
            ShimmerEffects shimmerViewLive = (ShimmerEffects) ChildViewFinder.findChildViewById(rootView, id);
            if (shimmerViewLive == null) {
                break missingId;
            }

            id = R.id.shimmer_view_movie;
            ShimmerEffects shimmerViewMovie = (ShimmerEffects) ChildViewFinder.findChildViewById(rootView, id);
            if (shimmerViewMovie == null) {
                break missingId;
            }

            id = R.id.shimmer_view_serials;
            ShimmerEffects shimmerViewSerials = (ShimmerEffects) ChildViewFinder.findChildViewById(rootView, id);
            if (shimmerViewSerials == null) {
                break missingId;
            }

            // The root doubles as themeBg, so there is no lookup and no null check. id is not
            // updated here because this step cannot break, and the cast throws ClassCastException
            // if the root is not a FrameLayout.
            FrameLayout themeBg = (FrameLayout) rootView;

            id = R.id.tv_exp_date;
            TextView tvExpDate = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvExpDate == null) {
                break missingId;
            }

            id = R.id.tv_movie_auto_renew;
            TextView tvMovieAutoRenew = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvMovieAutoRenew == null) {
                break missingId;
            }

            id = R.id.tv_series_auto_renew;
            TextView tvSeriesAutoRenew = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvSeriesAutoRenew == null) {
                break missingId;
            }

            id = R.id.tv_total_live;
            TextView tvTotalLive = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvTotalLive == null) {
                break missingId;
            }

            id = R.id.tv_total_movies;
            TextView tvTotalMovies = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvTotalMovies == null) {
                break missingId;
            }

            id = R.id.tv_total_serials;
            TextView tvTotalSerials = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvTotalSerials == null) {
                break missingId;
            }

            id = R.id.tv_tv_auto_renew;
            TextView tvTvAutoRenew = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvTvAutoRenew == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // vuiCanvas is a child found by id, distinct from the FrameLayout root stored in
            // themeBg.
            id = R.id.vui_canvas;
            RelativeLayout vuiCanvas = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (vuiCanvas == null) {
                break missingId;
            }

            id = R.id.vw_catch_up;
            // The vw views need no cast because their field type is View; only the null check
            // applies.
            View vwCatchUp = ChildViewFinder.findChildViewById(rootView, id);
            if (vwCatchUp == null) {
                break missingId;
            }

            id = R.id.vw_live_epg;
            View vwLiveEpg = ChildViewFinder.findChildViewById(rootView, id);
            if (vwLiveEpg == null) {
                break missingId;
            }

            id = R.id.vw_live_tv;
            View vwLiveTv = ChildViewFinder.findChildViewById(rootView, id);
            if (vwLiveTv == null) {
                break missingId;
            }

            id = R.id.vw_movie;
            View vwMovie = ChildViewFinder.findChildViewById(rootView, id);
            if (vwMovie == null) {
                break missingId;
            }

            id = R.id.vw_multiple_screen;
            View vwMultipleScreen = ChildViewFinder.findChildViewById(rootView, id);
            if (vwMultipleScreen == null) {
                break missingId;
            }

            // Last lookup; passing it means every required child was found.
            id = R.id.vw_serials;
            View vwSerials = ChildViewFinder.findChildViewById(rootView, id);
            if (vwSerials == null) {
                break missingId;
            }

            // Reached only when every lookup found a view. The arguments follow the constructor's
            // parameter list exactly, with the root cast to FrameLayout a second time.
            return new ActivityThemesVUiBinding((FrameLayout) rootView, ivAppDate, ivAppLogo,
                    ivAppName, ivFileDownload, ivMovieAutoRenew, ivMultiscreen, ivNotifications,
                    ivProfile, ivProfileRe, ivRadio, ivSeriesAutoRenew, ivSettings, ivTvAutoRenew,
                    ivWifi, llCenter, llMovieAutoRenew, llSeriesAutoRenew, llToolbarNot,
                    llTvAutoRenew, pbLiveTv, pbMovie, pbSerials, rlBottom, rlTop, selectCatchUp,
                    selectEpg, selectLive, selectMovie, selectMultipleScreen, selectSerials,
                    shimmerViewLive, shimmerViewMovie, shimmerViewSerials, themeBg, tvExpDate,
                    tvMovieAutoRenew, tvSeriesAutoRenew, tvTotalLive, tvTotalMovies, tvTotalSerials,
                    tvTvAutoRenew, tvUserName, vuiCanvas, vwCatchUp, vwLiveEpg, vwLiveTv, vwMovie,
                    vwMultipleScreen, vwSerials);
        }
        // Reached only through a break, with id holding the failed lookup. getResourceName turns
        // it into a package:type/entry string, for example one ending in id/iv_wifi, and would
        // itself throw Resources.NotFoundException if the resources did not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception ends bind without returning a binding, so the caller never gets a partly
        // filled set of handles.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
