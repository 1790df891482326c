/*
 * Binds the views of the activity_themes_movie layout to typed, final fields so callers can reach
 * each child without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods, which hand the new root to bind, or call bind directly on a view tree already
 * inflated from that layout. bind looks up each required id in a fixed order and builds the object
 * only when every lookup succeeds. The first absent id ends the lookups and is reported by its
 * resource name in a NullPointerException. The root itself must be a FrameLayout and is exposed
 * both through getRoot and as themeBg.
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
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

/**
 * Instances never change: every field is final and set once in the private constructor, which only
 * bind calls, so a caller holding a binding can read any field without a null check.
 */
public final class ActivityThemesMovieBinding implements ViewBinding {
    /**
     * The inflated layout root; bind passes the same object here and to themeBg, so both fields
     * always point at one FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Despite the iv prefix, this field and ivAppName are TextViews, as the casts in bind require.
     */
    @NonNull
    public final TextView ivAppDate;

    @NonNull
    public final ImageViewRound ivAppLogo;

    @NonNull
    public final TextView ivAppName;

    @NonNull
    public final ImageView ivBgBlur;

    @NonNull
    public final ImageView ivBgPoster;

    @NonNull
    public final ImageView ivFileDownload;

    @NonNull
    public final ImageViewRound ivHomeAds;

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
    public final ImageView ivSettings;

    @NonNull
    public final ImageView ivWifi;

    /**
     * llToolbarNot, lyExpDate, lyHomeAdsText and movieBottomMenu must all be LinearLayouts; a view
     * of any other class under their ids fails the cast in bind.
     */
    @NonNull
    public final LinearLayout llToolbarNot;

    @NonNull
    public final LinearLayout lyExpDate;

    @NonNull
    public final LinearLayout lyHomeAdsText;

    @NonNull
    public final LinearLayout movieBottomMenu;

    @NonNull
    public final FrameLayout movieTmdbAdsBox;

    @NonNull
    public final RelativeLayout movieUiCanvas;

    @NonNull
    public final ProgressBarView pb;

    @NonNull
    public final ProgressBarView pbHomeAds;

    /**
     * pbLiveTv, pbMovie and pbSerials are plain ProgressBar widgets, while pbHomeAds above is a
     * ProgressBarView, so the two kinds are not interchangeable under these ids.
     */
    @NonNull
    public final ProgressBar pbLiveTv;

    @NonNull
    public final ProgressBar pbMovie;

    @NonNull
    public final ProgressBar pbSerials;

    @NonNull
    public final RelativeLayout rlTop;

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
     * Not looked up by id: bind casts the root view itself into this field, so it can never be
     * missing and shares its object with rootView.
     */
    @NonNull
    public final FrameLayout themeBg;

    @NonNull
    public final RelativeLayout themeUi;

    @NonNull
    public final TextView tvHomeAdsHint;

    @NonNull
    public final TextView tvHomeAdsMeta;

    @NonNull
    public final TextView tvHomeAdsTitle;

    /**
     * The vw fields are typed as plain View, so bind assigns them without a cast and accepts any
     * widget class under their ids.
     */
    @NonNull
    public final View vwCatchUp;

    @NonNull
    public final View vwCatchUpBg;

    @NonNull
    public final View vwEpgBg;

    @NonNull
    public final View vwLiveBg;

    @NonNull
    public final View vwLiveEpg;

    @NonNull
    public final View vwLiveTv;

    @NonNull
    public final View vwMovie;

    @NonNull
    public final View vwMoviesBg;

    @NonNull
    public final View vwMultipleBg;

    @NonNull
    public final View vwMultipleScreen;

    @NonNull
    public final View vwSerials;

    @NonNull
    public final View vwSeriesBg;

    /**
     * Stores already-validated references without checks of its own; keeping it private means an
     * instance can only come from bind, which rejects every null before calling it. The parameter
     * order must match the argument list at the end of bind, because many parameters share a type
     * and a swap would still compile.
     */
    private ActivityThemesMovieBinding(@NonNull FrameLayout rootView, @NonNull TextView ivAppDate,
            @NonNull ImageViewRound ivAppLogo, @NonNull TextView ivAppName, @NonNull ImageView ivBgBlur,
            @NonNull ImageView ivBgPoster, @NonNull ImageView ivFileDownload,
            @NonNull ImageViewRound ivHomeAds, @NonNull ImageView ivMultiscreen,
            @NonNull ImageView ivNotifications, @NonNull ImageView ivProfile,
            @NonNull ImageView ivProfileRe, @NonNull ImageView ivRadio, @NonNull ImageView ivSettings,
            @NonNull ImageView ivWifi, @NonNull LinearLayout llToolbarNot, @NonNull LinearLayout lyExpDate,
            @NonNull LinearLayout lyHomeAdsText, @NonNull LinearLayout movieBottomMenu,
            @NonNull FrameLayout movieTmdbAdsBox, @NonNull RelativeLayout movieUiCanvas,
            @NonNull ProgressBarView pb, @NonNull ProgressBarView pbHomeAds,
            @NonNull ProgressBar pbLiveTv, @NonNull ProgressBar pbMovie,
            @NonNull ProgressBar pbSerials, @NonNull RelativeLayout rlTop,
            @NonNull RelativeLayout selectCatchUp, @NonNull RelativeLayout selectEpg,
            @NonNull RelativeLayout selectLive, @NonNull RelativeLayout selectMovie,
            @NonNull RelativeLayout selectMultipleScreen, @NonNull RelativeLayout selectSerials,
            @NonNull FrameLayout themeBg, @NonNull RelativeLayout themeUi,
            @NonNull TextView tvHomeAdsHint, @NonNull TextView tvHomeAdsMeta,
            @NonNull TextView tvHomeAdsTitle, @NonNull View vwCatchUp, @NonNull View vwCatchUpBg,
            @NonNull View vwEpgBg, @NonNull View vwLiveBg, @NonNull View vwLiveEpg,
            @NonNull View vwLiveTv, @NonNull View vwMovie, @NonNull View vwMoviesBg,
            @NonNull View vwMultipleBg, @NonNull View vwMultipleScreen, @NonNull View vwSerials,
            @NonNull View vwSeriesBg) {
        this.rootView = rootView;
        this.ivAppDate = ivAppDate;
        this.ivAppLogo = ivAppLogo;
        this.ivAppName = ivAppName;
        this.ivBgBlur = ivBgBlur;
        this.ivBgPoster = ivBgPoster;
        this.ivFileDownload = ivFileDownload;
        this.ivHomeAds = ivHomeAds;
        this.ivMultiscreen = ivMultiscreen;
        this.ivNotifications = ivNotifications;
        this.ivProfile = ivProfile;
        this.ivProfileRe = ivProfileRe;
        this.ivRadio = ivRadio;
        this.ivSettings = ivSettings;
        this.ivWifi = ivWifi;
        this.llToolbarNot = llToolbarNot;
        this.lyExpDate = lyExpDate;
        this.lyHomeAdsText = lyHomeAdsText;
        this.movieBottomMenu = movieBottomMenu;
        this.movieTmdbAdsBox = movieTmdbAdsBox;
        this.movieUiCanvas = movieUiCanvas;
        this.pb = pb;
        this.pbHomeAds = pbHomeAds;
        this.pbLiveTv = pbLiveTv;
        this.pbMovie = pbMovie;
        this.pbSerials = pbSerials;
        this.rlTop = rlTop;
        this.selectCatchUp = selectCatchUp;
        this.selectEpg = selectEpg;
        this.selectLive = selectLive;
        this.selectMovie = selectMovie;
        this.selectMultipleScreen = selectMultipleScreen;
        this.selectSerials = selectSerials;
        this.themeBg = themeBg;
        this.themeUi = themeUi;
        this.tvHomeAdsHint = tvHomeAdsHint;
        this.tvHomeAdsMeta = tvHomeAdsMeta;
        this.tvHomeAdsTitle = tvHomeAdsTitle;
        this.vwCatchUp = vwCatchUp;
        this.vwCatchUpBg = vwCatchUpBg;
        this.vwEpgBg = vwEpgBg;
        this.vwLiveBg = vwLiveBg;
        this.vwLiveEpg = vwLiveEpg;
        this.vwLiveTv = vwLiveTv;
        this.vwMovie = vwMovie;
        this.vwMoviesBg = vwMoviesBg;
        this.vwMultipleBg = vwMultipleBg;
        this.vwMultipleScreen = vwMultipleScreen;
        this.vwSerials = vwSerials;
        this.vwSeriesBg = vwSeriesBg;
    }

    /**
     * Narrows the ViewBinding return type from View to FrameLayout, which holds because bind casts
     * the root before construction.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params derived from a
     * parent and the caller must place it in a hierarchy itself.
     */
    @NonNull
    public static ActivityThemesMovieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls parent.addView
     * directly.
     */
    @NonNull
    public static ActivityThemesMovieBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false even when attaching is requested, because
        // LayoutInflater.inflate with attach true returns the parent instead of the new view, and
        // bind needs the layout's own root. Passing parent still lets the inflater build layout
        // params suited to it.
        View root = inflater.inflate(R.layout.activity_themes_movie, parent, false);
        // Adding the view here, after inflation, makes the root the parent's last child; either
        // way the binding is then built from the same root.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view makes bind throw, so a layout edit that drops or renames an id surfaces
        // at inflation time rather than later on field access.
        return bind(root);
    }

    /**
     * Accepts a root inflated from activity_themes_movie by any means. Lookups go through
     * ChildViewFinder, and a null result counts as a missing view. Once the lookups before the
     * theme_bg step have all succeeded, a root of another class raises ClassCastException instead
     * of the missing-id message.
     */
    @NonNull
    public static ActivityThemesMovieBinding bind(@NonNull View rootView) {
        // Holds the id of the last looked-up view so a missing one can be reported by name.
        int id;
        // Labeled block used as a forward jump: each failed lookup breaks out of it, skipping the
        // return and landing on the error path below, while id still holds the id that failed.
        missingId: {
            // Lookups run in this fixed order, alphabetical by field name, and stop at the first
            // miss, so each call reports only one missing id. For example, if both iv_radio and
            // iv_wifi were absent, the message names iv_radio only.
            id = R.id.iv_app_date;
            // The cast runs before the null check. Casting null succeeds, but a found view of
            // another class throws ClassCastException here rather than reaching the missing-id
            // path.
            TextView ivAppDate = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (ivAppDate == null) {
                break missingId;
            }

            id = R.id.iv_app_logo;
            // The cast demands the ImageViewRound type, so a plain ImageView under iv_app_logo is
            // rejected; ivHomeAds follows the same rule.
            ImageViewRound ivAppLogo = (ImageViewRound) ChildViewFinder.findChildViewById(rootView, id);
            if (ivAppLogo == null) {
                break missingId;
            }

            id = R.id.iv_app_name;
            TextView ivAppName = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (ivAppName == null) {
                break missingId;
            }

            id = R.id.iv_bg_blur;
            ImageView ivBgBlur = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
            if (ivBgBlur == null) {
                break missingId;
            }

            id = R.id.iv_bg_poster;
            ImageView ivBgPoster = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
            if (ivBgPoster == null) {
                break missingId;
            }

            id = R.id.iv_file_download;
            ImageView ivFileDownload = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
            if (ivFileDownload == null) {
                break missingId;
            }

            id = R.id.iv_home_ads;
            ImageViewRound ivHomeAds = (ImageViewRound) ChildViewFinder.findChildViewById(rootView, id);
            if (ivHomeAds == null) {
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

            id = R.id.iv_settings;
            ImageView ivSettings = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
            if (ivSettings == null) {
                break missingId;
            }

            id = R.id.iv_wifi;
            ImageView ivWifi = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
            if (ivWifi == null) {
                break missingId;
            }

            id = R.id.ll_toolbar_not;
            LinearLayout llToolbarNot = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (llToolbarNot == null) {
                break missingId;
            }

            id = R.id.ly_exp_date;
            LinearLayout lyExpDate = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (lyExpDate == null) {
                break missingId;
            }

            id = R.id.ly_home_ads_text;
            LinearLayout lyHomeAdsText = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (lyHomeAdsText == null) {
                break missingId;
            }

            id = R.id.movie_bottom_menu;
            LinearLayout movieBottomMenu = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (movieBottomMenu == null) {
                break missingId;
            }

            id = R.id.movie_tmdb_ads_box;
            FrameLayout movieTmdbAdsBox = (FrameLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (movieTmdbAdsBox == null) {
                break missingId;
            }

            id = R.id.movie_ui_canvas;
            RelativeLayout movieUiCanvas = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (movieUiCanvas == null) {
                break missingId;
            }

            id = R.id.pb;
            ProgressBarView pb = (ProgressBarView) ChildViewFinder.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.pb_home_ads;
            ProgressBarView pbHomeAds = (ProgressBarView) ChildViewFinder.findChildViewById(rootView, id);
            if (pbHomeAds == null) {
                break missingId;
            }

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

            id = R.id.rl_top;
            RelativeLayout rlTop = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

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

            // theme_bg needs no lookup because it is the root view, so id is left unchanged. The
            // cast cannot yield null, and a root that is not a FrameLayout fails here with
            // ClassCastException.
            FrameLayout themeBg = (FrameLayout) rootView;

            // Lookups resume after the root step; from here a miss reports theme_ui or a later id,
            // never theme_bg.
            id = R.id.theme_ui;
            RelativeLayout themeUi = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (themeUi == null) {
                break missingId;
            }

            id = R.id.tv_home_ads_hint;
            TextView tvHomeAdsHint = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvHomeAdsHint == null) {
                break missingId;
            }

            id = R.id.tv_home_ads_meta;
            TextView tvHomeAdsMeta = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvHomeAdsMeta == null) {
                break missingId;
            }

            id = R.id.tv_home_ads_title;
            TextView tvHomeAdsTitle = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvHomeAdsTitle == null) {
                break missingId;
            }

            id = R.id.vw_catch_up;
            // No cast is needed for plain View fields, so only the null check can fail for the vw
            // ids.
            View vwCatchUp = ChildViewFinder.findChildViewById(rootView, id);
            if (vwCatchUp == null) {
                break missingId;
            }

            id = R.id.vw_catch_up_bg;
            View vwCatchUpBg = ChildViewFinder.findChildViewById(rootView, id);
            if (vwCatchUpBg == null) {
                break missingId;
            }

            id = R.id.vw_epg_bg;
            View vwEpgBg = ChildViewFinder.findChildViewById(rootView, id);
            if (vwEpgBg == null) {
                break missingId;
            }

            id = R.id.vw_live_bg;
            View vwLiveBg = ChildViewFinder.findChildViewById(rootView, id);
            if (vwLiveBg == null) {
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

            id = R.id.vw_movies_bg;
            View vwMoviesBg = ChildViewFinder.findChildViewById(rootView, id);
            if (vwMoviesBg == null) {
                break missingId;
            }

            id = R.id.vw_multiple_bg;
            View vwMultipleBg = ChildViewFinder.findChildViewById(rootView, id);
            if (vwMultipleBg == null) {
                break missingId;
            }

            id = R.id.vw_multiple_screen;
            View vwMultipleScreen = ChildViewFinder.findChildViewById(rootView, id);
            if (vwMultipleScreen == null) {
                break missingId;
            }

            id = R.id.vw_serials;
            View vwSerials = ChildViewFinder.findChildViewById(rootView, id);
            if (vwSerials == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means every required view was found.
            id = R.id.vw_series_bg;
            View vwSeriesBg = ChildViewFinder.findChildViewById(rootView, id);
            if (vwSeriesBg == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly; the first argument and
            // themeBg are the same root object, cast twice.
            return new ActivityThemesMovieBinding((FrameLayout) rootView, ivAppDate, ivAppLogo,
                    ivAppName, ivBgBlur, ivBgPoster, ivFileDownload, ivHomeAds, ivMultiscreen,
                    ivNotifications, ivProfile, ivProfileRe, ivRadio, ivSettings, ivWifi,
                    llToolbarNot, lyExpDate, lyHomeAdsText, movieBottomMenu, movieTmdbAdsBox,
                    movieUiCanvas, pb, pbHomeAds, pbLiveTv, pbMovie, pbSerials, rlTop,
                    selectCatchUp, selectEpg, selectLive, selectMovie, selectMultipleScreen,
                    selectSerials, themeBg, themeUi, tvHomeAdsHint, tvHomeAdsMeta, tvHomeAdsTitle,
                    vwCatchUp, vwCatchUpBg, vwEpgBg, vwLiveBg, vwLiveEpg, vwLiveTv, vwMovie,
                    vwMoviesBg, vwMultipleBg, vwMultipleScreen, vwSerials, vwSeriesBg);
        }
        // Reached only through a break, so id is the first missing id. getResourceName turns the
        // integer back into its full package:type/entry name; for example, an absent iv_wifi
        // yields a name ending in id/iv_wifi.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException carries the missing view's name to whoever called bind or
        // inflate, and no partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
