/*
 * Holds typed references to the views of the activity_themes_black_panther layout so callers can
 * reach each one without repeated lookups. A caller either inflates the layout through one of the
 * two inflate methods or passes an already inflated root to bind, and both inflate paths end in
 * bind. bind resolves every required child by its resource id and hands them all to the private
 * constructor. If any child cannot be found, bind throws a NullPointerException naming the first
 * missing id instead of returning a partly filled object. Once built, the object only stores the
 * references and exposes the root through getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.nemosofts.material.ImageViewRound;
import androidx.nemosofts.material.ProgressBarView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root view.
 * Every public field is final and assigned once in the constructor, so the references never change
 * for the life of the object, and holding the binding keeps the whole view tree reachable.
 */
public final class ActivityThemesBlackPantherBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot. bind fills it with the same FrameLayout it stores
     * in themeBg, so the two fields point at one object rather than two separate views.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Like every field here, this view is required: bind throws if its id is absent from the tree
     * it is given. A view removed from the layout therefore needs its field, constructor
     * parameter, assignment and lookup removed too, or every bind call will fail.
     */
    @NonNull
    public final RelativeLayout blackPantherCanvas;

    /**
     * Holds a TextView despite sharing the prefix of the image fields. The cast in bind decides
     * the type, so text can be set on it directly, and a layout that declares an ImageView under
     * this id makes bind throw ClassCastException.
     */
    @NonNull
    public final TextView ivAppDate;

    /**
     * Typed as ImageViewRound rather than plain ImageView. bind casts the found view to that
     * class, so the layout must declare that class or a subclass under this id, or binding fails
     * with ClassCastException instead of the missing-view message.
     */
    @NonNull
    public final ImageViewRound ivAppLogo;

    /**
     * Also a TextView under an image-style prefix, like ivAppDate; code that treats it as an
     * ImageView will not compile against this field.
     */
    @NonNull
    public final TextView ivAppName;

    @NonNull
    public final ImageView ivFileDownload;

    /**
     * Shares the ImageViewRound type with ivAppLogo, so the same rule holds: the layout's declared
     * class for this id must be castable to ImageViewRound.
     */
    @NonNull
    public final ImageViewRound ivHomeAds;

    @NonNull
    public final ImageView ivMovieAutoRenew;

    @NonNull
    public final ImageView ivMultiscreen;

    @NonNull
    public final ImageView ivNotifications;

    @NonNull
    public final ImageView ivPesquisaV2;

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

    @NonNull
    public final LinearLayout llBlackPantherContent;

    @NonNull
    public final LinearLayout llCenter;

    /**
     * Typed as ConstraintLayout even though its prefix matches the LinearLayout fields around it.
     * Code that casts it to LinearLayout would fail at run time, and the layout must keep a
     * ConstraintLayout here for bind to succeed.
     */
    @NonNull
    public final ConstraintLayout llCenterLeft;

    @NonNull
    public final LinearLayout llMovieAutoRenew;

    @NonNull
    public final LinearLayout llSeriesAutoRenew;

    @NonNull
    public final LinearLayout llToolbarNot;

    @NonNull
    public final LinearLayout llTvAutoRenew;

    @NonNull
    public final LinearLayout lyHomeAdsText;

    @NonNull
    public final CardView movieTmdbAdsBox;

    /**
     * Unlike pbLiveTv, pbMovie and pbSerials, which are platform ProgressBar views, this one is a
     * ProgressBarView. Code written for those three cannot assume the same methods here without
     * checking that class.
     */
    @NonNull
    public final ProgressBarView pbHomeAds;

    @NonNull
    public final ProgressBar pbLiveTv;

    @NonNull
    public final ProgressBar pbMovie;

    @NonNull
    public final ProgressBar pbSerials;

    @NonNull
    public final RelativeLayout rlTop;

    /**
     * bind attaches no adapter and no listeners to this list, so whatever items it shows come from
     * the code that holds the binding.
     */
    @NonNull
    public final RecyclerView rvRecentMovies;

    /**
     * The select fields are containers found by id only. bind attaches no click listeners, so any
     * reaction to a tap is wired by the code that holds this binding.
     */
    @NonNull
    public final LinearLayout selectCatchUp;

    @NonNull
    public final LinearLayout selectEpg;

    @NonNull
    public final LinearLayout selectLive;

    @NonNull
    public final LinearLayout selectMovie;

    /**
     * The one select field typed as RelativeLayout; its siblings are LinearLayout, so code that
     * iterates over the select fields cannot give them all a single LinearLayout type.
     */
    @NonNull
    public final RelativeLayout selectMultipleScreen;

    @NonNull
    public final LinearLayout selectSerials;

    /**
     * Not looked up by id: bind assigns the root itself here, so themeBg, rootView and getRoot()
     * all yield the same FrameLayout, and changes made through one are seen through the others.
     */
    @NonNull
    public final FrameLayout themeBg;

    /**
     * Each of the eight toolbar group fields is its own required LinearLayout. bind treats every
     * one as mandatory, so dropping any of them from the layout makes binding throw even if no
     * caller ever touches that group.
     */
    @NonNull
    public final LinearLayout toolbarDownloadGroup;

    @NonNull
    public final LinearLayout toolbarLogoutGroup;

    @NonNull
    public final LinearLayout toolbarMultiscreenGroup;

    @NonNull
    public final LinearLayout toolbarNotificationsGroup;

    @NonNull
    public final LinearLayout toolbarProfileGroup;

    @NonNull
    public final LinearLayout toolbarRadioGroup;

    @NonNull
    public final LinearLayout toolbarSettingsGroup;

    @NonNull
    public final LinearLayout toolbarUpdateGroup;

    @NonNull
    public final TextView tvExpDate;

    @NonNull
    public final TextView tvHomeAdsMeta;

    @NonNull
    public final TextView tvHomeAdsTitle;

    /**
     * tvJogosLabel, tvKidsLabel and tvNovelasLabel are ImageView fields under a text-style prefix.
     * bind casts them to ImageView, so setting text on them needs a different view type in the
     * layout and here.
     */
    @NonNull
    public final ImageView tvJogosLabel;

    @NonNull
    public final ImageView tvKidsLabel;

    @NonNull
    public final TextView tvLiveLabel;

    @NonNull
    public final TextView tvMovieAutoRenew;

    @NonNull
    public final TextView tvMovieLabel;

    @NonNull
    public final ImageView tvNovelasLabel;

    @NonNull
    public final TextView tvRecentTitle;

    @NonNull
    public final TextView tvSeriesAutoRenew;

    @NonNull
    public final TextView tvSeriesLabel;

    @NonNull
    public final TextView tvTvAutoRenew;

    /**
     * The six vw fields are typed as plain View. bind stores whatever view carries each id without
     * any cast, so any view class in the layout is accepted, and callers get only View methods
     * unless they cast.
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
     * Private so instances come only from bind, which has already checked each lookup for null.
     * The constructor checks nothing itself and only copies each argument into the field of the
     * same name, so its parameter order must match the argument order in bind exactly.
     */
    private ActivityThemesBlackPantherBinding(@NonNull FrameLayout rootView,
            @NonNull RelativeLayout blackPantherCanvas, @NonNull TextView ivAppDate,
            @NonNull ImageViewRound ivAppLogo, @NonNull TextView ivAppName,
            @NonNull ImageView ivFileDownload, @NonNull ImageViewRound ivHomeAds,
            @NonNull ImageView ivMovieAutoRenew, @NonNull ImageView ivMultiscreen,
            @NonNull ImageView ivNotifications, @NonNull ImageView ivPesquisaV2,
            @NonNull ImageView ivProfile, @NonNull ImageView ivProfileRe,
            @NonNull ImageView ivRadio, @NonNull ImageView ivSeriesAutoRenew,
            @NonNull ImageView ivSettings, @NonNull ImageView ivTvAutoRenew,
            @NonNull ImageView ivWifi, @NonNull LinearLayout llBlackPantherContent,
            @NonNull LinearLayout llCenter, @NonNull ConstraintLayout llCenterLeft,
            @NonNull LinearLayout llMovieAutoRenew, @NonNull LinearLayout llSeriesAutoRenew,
            @NonNull LinearLayout llToolbarNot, @NonNull LinearLayout llTvAutoRenew,
            @NonNull LinearLayout lyHomeAdsText, @NonNull CardView movieTmdbAdsBox,
            @NonNull ProgressBarView pbHomeAds, @NonNull ProgressBar pbLiveTv,
            @NonNull ProgressBar pbMovie, @NonNull ProgressBar pbSerials, @NonNull RelativeLayout rlTop,
            @NonNull RecyclerView rvRecentMovies, @NonNull LinearLayout selectCatchUp,
            @NonNull LinearLayout selectEpg, @NonNull LinearLayout selectLive,
            @NonNull LinearLayout selectMovie, @NonNull RelativeLayout selectMultipleScreen,
            @NonNull LinearLayout selectSerials, @NonNull FrameLayout themeBg,
            @NonNull LinearLayout toolbarDownloadGroup, @NonNull LinearLayout toolbarLogoutGroup,
            @NonNull LinearLayout toolbarMultiscreenGroup,
            @NonNull LinearLayout toolbarNotificationsGroup, @NonNull LinearLayout toolbarProfileGroup,
            @NonNull LinearLayout toolbarRadioGroup, @NonNull LinearLayout toolbarSettingsGroup,
            @NonNull LinearLayout toolbarUpdateGroup, @NonNull TextView tvExpDate,
            @NonNull TextView tvHomeAdsMeta, @NonNull TextView tvHomeAdsTitle,
            @NonNull ImageView tvJogosLabel, @NonNull ImageView tvKidsLabel,
            @NonNull TextView tvLiveLabel, @NonNull TextView tvMovieAutoRenew,
            @NonNull TextView tvMovieLabel, @NonNull ImageView tvNovelasLabel,
            @NonNull TextView tvRecentTitle, @NonNull TextView tvSeriesAutoRenew,
            @NonNull TextView tvSeriesLabel, @NonNull TextView tvTvAutoRenew, @NonNull View vwCatchUp,
            @NonNull View vwLiveEpg, @NonNull View vwLiveTv, @NonNull View vwMovie,
            @NonNull View vwMultipleScreen, @NonNull View vwSerials) {
        // Assignments follow the parameter list one to one. Adding a view means adding a field, a
        // parameter, an assignment here, a lookup in bind and an argument in the constructor call,
        // all in matching positions.
        this.rootView = rootView;
        this.blackPantherCanvas = blackPantherCanvas;
        this.ivAppDate = ivAppDate;
        this.ivAppLogo = ivAppLogo;
        this.ivAppName = ivAppName;
        this.ivFileDownload = ivFileDownload;
        this.ivHomeAds = ivHomeAds;
        this.ivMovieAutoRenew = ivMovieAutoRenew;
        this.ivMultiscreen = ivMultiscreen;
        this.ivNotifications = ivNotifications;
        this.ivPesquisaV2 = ivPesquisaV2;
        this.ivProfile = ivProfile;
        this.ivProfileRe = ivProfileRe;
        this.ivRadio = ivRadio;
        this.ivSeriesAutoRenew = ivSeriesAutoRenew;
        this.ivSettings = ivSettings;
        this.ivTvAutoRenew = ivTvAutoRenew;
        this.ivWifi = ivWifi;
        this.llBlackPantherContent = llBlackPantherContent;
        this.llCenter = llCenter;
        this.llCenterLeft = llCenterLeft;
        this.llMovieAutoRenew = llMovieAutoRenew;
        this.llSeriesAutoRenew = llSeriesAutoRenew;
        this.llToolbarNot = llToolbarNot;
        this.llTvAutoRenew = llTvAutoRenew;
        this.lyHomeAdsText = lyHomeAdsText;
        this.movieTmdbAdsBox = movieTmdbAdsBox;
        this.pbHomeAds = pbHomeAds;
        this.pbLiveTv = pbLiveTv;
        this.pbMovie = pbMovie;
        this.pbSerials = pbSerials;
        this.rlTop = rlTop;
        this.rvRecentMovies = rvRecentMovies;
        this.selectCatchUp = selectCatchUp;
        this.selectEpg = selectEpg;
        this.selectLive = selectLive;
        this.selectMovie = selectMovie;
        this.selectMultipleScreen = selectMultipleScreen;
        this.selectSerials = selectSerials;
        this.themeBg = themeBg;
        this.toolbarDownloadGroup = toolbarDownloadGroup;
        this.toolbarLogoutGroup = toolbarLogoutGroup;
        this.toolbarMultiscreenGroup = toolbarMultiscreenGroup;
        this.toolbarNotificationsGroup = toolbarNotificationsGroup;
        this.toolbarProfileGroup = toolbarProfileGroup;
        this.toolbarRadioGroup = toolbarRadioGroup;
        this.toolbarSettingsGroup = toolbarSettingsGroup;
        this.toolbarUpdateGroup = toolbarUpdateGroup;
        this.tvExpDate = tvExpDate;
        this.tvHomeAdsMeta = tvHomeAdsMeta;
        this.tvHomeAdsTitle = tvHomeAdsTitle;
        this.tvJogosLabel = tvJogosLabel;
        this.tvKidsLabel = tvKidsLabel;
        this.tvLiveLabel = tvLiveLabel;
        this.tvMovieAutoRenew = tvMovieAutoRenew;
        this.tvMovieLabel = tvMovieLabel;
        this.tvNovelasLabel = tvNovelasLabel;
        this.tvRecentTitle = tvRecentTitle;
        this.tvSeriesAutoRenew = tvSeriesAutoRenew;
        this.tvSeriesLabel = tvSeriesLabel;
        this.tvTvAutoRenew = tvTvAutoRenew;
        this.vwCatchUp = vwCatchUp;
        this.vwLiveEpg = vwLiveEpg;
        this.vwLiveTv = vwLiveTv;
        this.vwMovie = vwMovie;
        this.vwMultipleScreen = vwMultipleScreen;
        this.vwSerials = vwSerials;
    }

    /**
     * Satisfies ViewBinding. Java lets an overriding method narrow its return type, so the
     * declared type here is FrameLayout and callers need no cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityThemesBlackPantherBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the null parent is never
        // dereferenced. With no parent, the root is created without parent-derived LayoutParams,
        // and the caller must add it to a container or set it as content.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because addView is then
     * called on it. With a parent and false, the parent only supplies LayoutParams and the root
     * stays unattached.
     */
    @NonNull
    public static ActivityThemesBlackPantherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here, even when attaching. LayoutInflater returns the parent instead
        // of the inflated root when it attaches, and bind needs the layout root itself, so the
        // attach is done by hand below.
        View root = inflater.inflate(R.layout.activity_themes_black_panther, parent, false);
        if (attachToParent) {
            // Runs before bind. If bind then throws for a missing child, the root has already been
            // added to the parent.
            parent.addView(root);
        }
        // Both inflate forms end here, so their lookups, casts and failure rule are exactly those
        // of bind.
        return bind(root);
    }

    /**
     * Accepts any root View, whether inflated by this class or elsewhere. The root must be a
     * FrameLayout, since it is cast for themeBg and rootView, and each child must have the type
     * its cast names. Otherwise a ClassCastException escapes instead of the missing-view message.
     */
    @NonNull
    public static ActivityThemesBlackPantherBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // The labeled block gives failures a single exit. Any break jumps past the return to the
        // error code below, so reaching that code means a lookup found nothing, and id still holds
        // that lookup's resource id.
        missingId: {
            // Lookups run in a fixed order and stop at the first null. For example, if both
            // iv_app_logo and tv_exp_date were missing, the break after the iv_app_logo lookup
            // fires first, and only that id is reported.
            id = R.id.black_panther_canvas;
            RelativeLayout blackPantherCanvas = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (blackPantherCanvas == null) {
                break missingId;
            }

            id = R.id.iv_app_date;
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

            id = R.id.iv_home_ads;
            ImageViewRound ivHomeAds = (ImageViewRound) ChildViewFinder.findChildViewById(rootView, id);
            if (ivHomeAds == null) {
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

            id = R.id.iv_pesquisa_v2;
            ImageView ivPesquisaV2 = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
            if (ivPesquisaV2 == null) {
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

            id = R.id.ll_black_panther_content;
            LinearLayout llBlackPantherContent = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (llBlackPantherContent == null) {
                break missingId;
            }

            id = R.id.ll_center;
            LinearLayout llCenter = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (llCenter == null) {
                break missingId;
            }

            id = R.id.ll_center_left;
            // Casts to ConstraintLayout, matching the field type. A LinearLayout declared under
            // ll_center_left would pass the null check and then fail here with ClassCastException.
            ConstraintLayout llCenterLeft = (ConstraintLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (llCenterLeft == null) {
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

            id = R.id.ly_home_ads_text;
            LinearLayout lyHomeAdsText = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (lyHomeAdsText == null) {
                break missingId;
            }

            id = R.id.movie_tmdb_ads_box;
            CardView movieTmdbAdsBox = (CardView) ChildViewFinder.findChildViewById(rootView, id);
            if (movieTmdbAdsBox == null) {
                break missingId;
            }

            id = R.id.pb_home_ads;
            // The cast names ProgressBarView, not ProgressBar. A platform ProgressBar declared
            // under pb_home_ads is rejected here even though the three other progress lookups
            // accept it.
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

            id = R.id.rv_recent_movies;
            RecyclerView rvRecentMovies = (RecyclerView) ChildViewFinder.findChildViewById(rootView, id);
            if (rvRecentMovies == null) {
                break missingId;
            }

            id = R.id.select_catch_up;
            LinearLayout selectCatchUp = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (selectCatchUp == null) {
                break missingId;
            }

            id = R.id.select_epg;
            LinearLayout selectEpg = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (selectEpg == null) {
                break missingId;
            }

            id = R.id.select_live;
            LinearLayout selectLive = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (selectLive == null) {
                break missingId;
            }

            id = R.id.select_movie;
            LinearLayout selectMovie = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (selectMovie == null) {
                break missingId;
            }

            id = R.id.select_multiple_screen;
            // Casts to RelativeLayout, unlike the other select lookups, so swapping this
            // container's type in the layout requires changing this cast, the field and the
            // constructor parameter together.
            RelativeLayout selectMultipleScreen = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (selectMultipleScreen == null) {
                break missingId;
            }

            id = R.id.select_serials;
            LinearLayout selectSerials = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (selectSerials == null) {
                break missingId;
            }

            // No lookup and no null check are needed, because the root passed in is reused
            // directly. id is not updated, so if this cast fails the result is a
            // ClassCastException, not the missing-view message.
            FrameLayout themeBg = (FrameLayout) rootView;

            id = R.id.toolbar_download_group;
            LinearLayout toolbarDownloadGroup = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (toolbarDownloadGroup == null) {
                break missingId;
            }

            id = R.id.toolbar_logout_group;
            LinearLayout toolbarLogoutGroup = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (toolbarLogoutGroup == null) {
                break missingId;
            }

            id = R.id.toolbar_multiscreen_group;
            LinearLayout toolbarMultiscreenGroup = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (toolbarMultiscreenGroup == null) {
                break missingId;
            }

            id = R.id.toolbar_notifications_group;
            LinearLayout toolbarNotificationsGroup = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (toolbarNotificationsGroup == null) {
                break missingId;
            }

            id = R.id.toolbar_profile_group;
            LinearLayout toolbarProfileGroup = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (toolbarProfileGroup == null) {
                break missingId;
            }

            id = R.id.toolbar_radio_group;
            LinearLayout toolbarRadioGroup = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (toolbarRadioGroup == null) {
                break missingId;
            }

            id = R.id.toolbar_settings_group;
            LinearLayout toolbarSettingsGroup = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (toolbarSettingsGroup == null) {
                break missingId;
            }

            id = R.id.toolbar_update_group;
            LinearLayout toolbarUpdateGroup = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (toolbarUpdateGroup == null) {
                break missingId;
            }

            id = R.id.tv_exp_date;
            TextView tvExpDate = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvExpDate == null) {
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

            id = R.id.tv_jogos_label;
            // An ImageView cast under a text-style id. If the layout declares a TextView here,
            // bind throws ClassCastException, and the same holds for the kids and novelas label
            // lookups below.
            ImageView tvJogosLabel = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvJogosLabel == null) {
                break missingId;
            }

            id = R.id.tv_kids_label;
            ImageView tvKidsLabel = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvKidsLabel == null) {
                break missingId;
            }

            id = R.id.tv_live_label;
            TextView tvLiveLabel = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvLiveLabel == null) {
                break missingId;
            }

            id = R.id.tv_movie_auto_renew;
            TextView tvMovieAutoRenew = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvMovieAutoRenew == null) {
                break missingId;
            }

            id = R.id.tv_movie_label;
            TextView tvMovieLabel = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvMovieLabel == null) {
                break missingId;
            }

            id = R.id.tv_novelas_label;
            ImageView tvNovelasLabel = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvNovelasLabel == null) {
                break missingId;
            }

            id = R.id.tv_recent_title;
            TextView tvRecentTitle = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvRecentTitle == null) {
                break missingId;
            }

            id = R.id.tv_series_auto_renew;
            TextView tvSeriesAutoRenew = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvSeriesAutoRenew == null) {
                break missingId;
            }

            id = R.id.tv_series_label;
            TextView tvSeriesLabel = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvSeriesLabel == null) {
                break missingId;
            }

            id = R.id.tv_tv_auto_renew;
            TextView tvTvAutoRenew = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvTvAutoRenew == null) {
                break missingId;
            }

            id = R.id.vw_catch_up;
            // No cast, since the field is a plain View. Any view class under this id passes, so
            // only absence can make this lookup fail.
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

            id = R.id.vw_serials;
            // The last check. If it passes, every local view declared in the block is non-null,
            // which is what the @NonNull parameters of the constructor rely on.
            View vwSerials = ChildViewFinder.findChildViewById(rootView, id);
            if (vwSerials == null) {
                break missingId;
            }

            // The only normal exit of bind. The root is cast to FrameLayout again here for
            // rootView, and themeBg is passed as a separate argument even though it holds the same
            // object.
            return new ActivityThemesBlackPantherBinding((FrameLayout) rootView, blackPantherCanvas,
                    ivAppDate, ivAppLogo, ivAppName, ivFileDownload, ivHomeAds, ivMovieAutoRenew,
                    ivMultiscreen, ivNotifications, ivPesquisaV2, ivProfile, ivProfileRe, ivRadio,
                    ivSeriesAutoRenew, ivSettings, ivTvAutoRenew, ivWifi, llBlackPantherContent,
                    llCenter, llCenterLeft, llMovieAutoRenew, llSeriesAutoRenew, llToolbarNot,
                    llTvAutoRenew, lyHomeAdsText, movieTmdbAdsBox, pbHomeAds, pbLiveTv, pbMovie,
                    pbSerials, rlTop, rvRecentMovies, selectCatchUp, selectEpg, selectLive,
                    selectMovie, selectMultipleScreen, selectSerials, themeBg, toolbarDownloadGroup,
                    toolbarLogoutGroup, toolbarMultiscreenGroup, toolbarNotificationsGroup,
                    toolbarProfileGroup, toolbarRadioGroup, toolbarSettingsGroup, toolbarUpdateGroup,
                    tvExpDate, tvHomeAdsMeta, tvHomeAdsTitle, tvJogosLabel, tvKidsLabel, tvLiveLabel,
                    tvMovieAutoRenew, tvMovieLabel, tvNovelasLabel, tvRecentTitle, tvSeriesAutoRenew,
                    tvSeriesLabel, tvTvAutoRenew, vwCatchUp, vwLiveEpg, vwLiveTv, vwMovie,
                    vwMultipleScreen, vwSerials);
        }
        // Reached only through a break, so id is the first view that was missing. getResourceName
        // turns it into the full package:type/entry name; for example, a failed iv_wifi lookup
        // yields a name ending in id/iv_wifi.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers of bind and of both inflate methods never
        // receive a binding with unset fields. The message names only the first missing id, so
        // after that view is restored, the next run may report another one further down the order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
