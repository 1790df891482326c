/*
 * Binds the views of the activity_themes_vibe_ui layout to typed, non-null fields, so callers
 * reach them without their own id lookups. A caller either inflates the layout through one of the
 * two inflate methods, which hand the new root to bind, or passes an already inflated root
 * straight to bind. bind looks up each required child by id in a fixed order and casts it to its
 * declared type. Only when every lookup succeeds does it pass them all to the private constructor,
 * which stores them. A missing view ends binding with a NullPointerException naming the first
 * missing id, so a partly filled instance is never returned.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.nemosofts.material.IconTextView;
import androidx.nemosofts.material.ImageViewRound;
import androidx.nemosofts.material.ProgressBarView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

/**
 * Holds one reference per required view. Instances come only from bind, because the constructor is
 * private, so every field is set and non-null once an instance exists.
 */
public final class ActivityThemesVibeUiBinding implements ViewBinding {
  /**
   * The layout's top view, cast to RelativeLayout by bind. The same object is also stored in
   * themeBg, so both fields refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconTextView btnHeroDetails;

  @NonNull
  public final IconTextView btnHeroPlay;

  @NonNull
  public final IconTextView btnMenuAgenda;

  @NonNull
  public final IconTextView btnMenuHome;

  @NonNull
  public final IconTextView btnMenuLatest;

  @NonNull
  public final IconTextView btnMenuLive;

  @NonNull
  public final IconTextView btnMenuMovies;

  @NonNull
  public final IconTextView btnMenuMyList;

  @NonNull
  public final IconTextView btnMenuNovelas;

  @NonNull
  public final IconTextView btnMenuSeries;

  @NonNull
  public final RelativeLayout heroContainer;

  @NonNull
  public final TextView ivAppName;

  @NonNull
  public final ImageView ivBtnMultiscreen;

  @NonNull
  public final ImageView ivBtnProfile;

  @NonNull
  public final ImageView ivBtnSignout;

  @NonNull
  public final ImageView ivGoToProfile;

  /**
   * ivHeroBg and ivHeroPoster are typed as ImageViewRound. If the layout puts another view class
   * under those ids, bind's cast fails with ClassCastException rather than reporting a missing
   * view.
   */
  @NonNull
  public final ImageViewRound ivHeroBg;

  @NonNull
  public final ImageViewRound ivHeroPoster;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTogglePass;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final LinearLayout llHeroDots;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llProfileCard;

  @NonNull
  public final LinearLayout llRightSection;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final ProgressBarView pb;

  @NonNull
  public final RecyclerView rvLatestMovies;

  @NonNull
  public final RecyclerView rvLatestSeries;

  @NonNull
  public final RecyclerView rvTopMovies;

  @NonNull
  public final RecyclerView rvTopSeries;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is the same reference that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout themeBg;

  @NonNull
  public final TextView tvExpDate;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvHeroDesc;

  @NonNull
  public final TextView tvHeroRating;

  @NonNull
  public final TextView tvHeroTitle;

  @NonNull
  public final TextView tvHeroType;

  @NonNull
  public final TextView tvLastUpdate;

  @NonNull
  public final TextView tvLatestAnchor;

  @NonNull
  public final TextView tvPassField;

  @NonNull
  public final TextView tvPlanTag;

  @NonNull
  public final TextView tvServerUrl;

  @NonNull
  public final TextView tvUserAvatarInitial;

  @NonNull
  public final TextView tvUserField;

  @NonNull
  public final TextView tvUserStatus;

  @NonNull
  public final TextView tvUsernameCard;

  /**
   * Kept as a plain View. bind stores whatever view carries the v_hero_overlay id without a cast,
   * so any view class is accepted there.
   */
  @NonNull
  public final View vHeroOverlay;

  @NonNull
  public final NestedScrollView vibeScroll;

  /**
   * Stores each argument in its field in the same order bind passes them. It does no checks of its
   * own and relies on bind having already rejected every null lookup.
   */
  private ActivityThemesVibeUiBinding(@NonNull RelativeLayout rootView,
      @NonNull IconTextView btnHeroDetails, @NonNull IconTextView btnHeroPlay,
      @NonNull IconTextView btnMenuAgenda, @NonNull IconTextView btnMenuHome,
      @NonNull IconTextView btnMenuLatest, @NonNull IconTextView btnMenuLive,
      @NonNull IconTextView btnMenuMovies, @NonNull IconTextView btnMenuMyList,
      @NonNull IconTextView btnMenuNovelas, @NonNull IconTextView btnMenuSeries,
      @NonNull RelativeLayout heroContainer, @NonNull TextView ivAppName,
      @NonNull ImageView ivBtnMultiscreen, @NonNull ImageView ivBtnProfile,
      @NonNull ImageView ivBtnSignout, @NonNull ImageView ivGoToProfile,
      @NonNull ImageViewRound ivHeroBg, @NonNull ImageViewRound ivHeroPoster,
      @NonNull ImageView ivProfile, @NonNull ImageView ivSearch, @NonNull ImageView ivTogglePass,
      @NonNull ImageView ivWifi, @NonNull LinearLayout llHeroDots, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout llProfileCard, @NonNull LinearLayout llRightSection,
      @NonNull LinearLayout llTopBar, @NonNull ProgressBarView pb,
      @NonNull RecyclerView rvLatestMovies, @NonNull RecyclerView rvLatestSeries,
      @NonNull RecyclerView rvTopMovies, @NonNull RecyclerView rvTopSeries,
      @NonNull RelativeLayout themeBg, @NonNull TextView tvExpDate, @NonNull TextView tvGreeting,
      @NonNull TextView tvHeroDesc, @NonNull TextView tvHeroRating, @NonNull TextView tvHeroTitle,
      @NonNull TextView tvHeroType, @NonNull TextView tvLastUpdate,
      @NonNull TextView tvLatestAnchor, @NonNull TextView tvPassField, @NonNull TextView tvPlanTag,
      @NonNull TextView tvServerUrl, @NonNull TextView tvUserAvatarInitial,
      @NonNull TextView tvUserField, @NonNull TextView tvUserStatus,
      @NonNull TextView tvUsernameCard, @NonNull View vHeroOverlay,
      @NonNull NestedScrollView vibeScroll) {
    // The fields hold the views of the inflated hierarchy themselves, so changes made through a
    // field act directly on the displayed view.
    this.rootView = rootView;
    this.btnHeroDetails = btnHeroDetails;
    this.btnHeroPlay = btnHeroPlay;
    this.btnMenuAgenda = btnMenuAgenda;
    this.btnMenuHome = btnMenuHome;
    this.btnMenuLatest = btnMenuLatest;
    this.btnMenuLive = btnMenuLive;
    this.btnMenuMovies = btnMenuMovies;
    this.btnMenuMyList = btnMenuMyList;
    this.btnMenuNovelas = btnMenuNovelas;
    this.btnMenuSeries = btnMenuSeries;
    this.heroContainer = heroContainer;
    this.ivAppName = ivAppName;
    this.ivBtnMultiscreen = ivBtnMultiscreen;
    this.ivBtnProfile = ivBtnProfile;
    this.ivBtnSignout = ivBtnSignout;
    this.ivGoToProfile = ivGoToProfile;
    this.ivHeroBg = ivHeroBg;
    this.ivHeroPoster = ivHeroPoster;
    this.ivProfile = ivProfile;
    this.ivSearch = ivSearch;
    this.ivTogglePass = ivTogglePass;
    this.ivWifi = ivWifi;
    this.llHeroDots = llHeroDots;
    this.llMenu = llMenu;
    this.llProfileCard = llProfileCard;
    this.llRightSection = llRightSection;
    this.llTopBar = llTopBar;
    this.pb = pb;
    this.rvLatestMovies = rvLatestMovies;
    this.rvLatestSeries = rvLatestSeries;
    this.rvTopMovies = rvTopMovies;
    this.rvTopSeries = rvTopSeries;
    this.themeBg = themeBg;
    this.tvExpDate = tvExpDate;
    this.tvGreeting = tvGreeting;
    this.tvHeroDesc = tvHeroDesc;
    this.tvHeroRating = tvHeroRating;
    this.tvHeroTitle = tvHeroTitle;
    this.tvHeroType = tvHeroType;
    this.tvLastUpdate = tvLastUpdate;
    this.tvLatestAnchor = tvLatestAnchor;
    this.tvPassField = tvPassField;
    this.tvPlanTag = tvPlanTag;
    this.tvServerUrl = tvServerUrl;
    this.tvUserAvatarInitial = tvUserAvatarInitial;
    this.tvUserField = tvUserField;
    this.tvUserStatus = tvUserStatus;
    this.tvUsernameCard = tvUsernameCard;
    this.vHeroOverlay = vHeroOverlay;
    this.vibeScroll = vibeScroll;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers get the root
   * without a cast, for example when passing it to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent. It passes null and false, so the new root takes no
   * layout params from a parent and is not attached anywhere.
   */
  @NonNull
  public static ActivityThemesVibeUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemesVibeUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, so the inflater returns the layout's own root
    // rather than parent. When parent is given, it only supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_themes_vibe_ui, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null when attachToParent is
    // true, otherwise the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing, the root has already been
    // added to parent by the time bind throws.
    return bind(root);
  }

  /**
   * Accepts any already inflated root of this layout. If every lookup before themeBg succeeds, the
   * root must be a RelativeLayout, or the cast at themeBg throws ClassCastException.
   */
  @NonNull
  public static ActivityThemesVibeUiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A break on the first null lookup skips the return and falls to the code after the block. For
    // example, if btn_hero_details and btn_hero_play are found but btn_menu_agenda is not, the
    // break leaves id equal to R.id.btn_menu_agenda, and that id is the one reported.
    missingId: {
      // Each step assigns id before its lookup so that a break leaves the right id behind. A
      // lookup that reused a stale id would report the wrong view. Every cast assumes the view
      // under that id has the declared class; any other class raises ClassCastException instead of
      // the missing-view error.
      id = R.id.btn_hero_details;
      IconTextView btnHeroDetails = (IconTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (btnHeroDetails == null) {
        break missingId;
      }

      id = R.id.btn_hero_play;
      IconTextView btnHeroPlay = (IconTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (btnHeroPlay == null) {
        break missingId;
      }

      id = R.id.btn_menu_agenda;
      IconTextView btnMenuAgenda = (IconTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (btnMenuAgenda == null) {
        break missingId;
      }

      id = R.id.btn_menu_home;
      IconTextView btnMenuHome = (IconTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (btnMenuHome == null) {
        break missingId;
      }

      id = R.id.btn_menu_latest;
      IconTextView btnMenuLatest = (IconTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (btnMenuLatest == null) {
        break missingId;
      }

      id = R.id.btn_menu_live;
      IconTextView btnMenuLive = (IconTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (btnMenuLive == null) {
        break missingId;
      }

      id = R.id.btn_menu_movies;
      IconTextView btnMenuMovies = (IconTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (btnMenuMovies == null) {
        break missingId;
      }

      id = R.id.btn_menu_my_list;
      IconTextView btnMenuMyList = (IconTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (btnMenuMyList == null) {
        break missingId;
      }

      id = R.id.btn_menu_novelas;
      IconTextView btnMenuNovelas = (IconTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (btnMenuNovelas == null) {
        break missingId;
      }

      id = R.id.btn_menu_series;
      IconTextView btnMenuSeries = (IconTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (btnMenuSeries == null) {
        break missingId;
      }

      id = R.id.hero_container;
      RelativeLayout heroContainer = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (heroContainer == null) {
        break missingId;
      }

      id = R.id.iv_app_name;
      TextView ivAppName = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivAppName == null) {
        break missingId;
      }

      id = R.id.iv_btn_multiscreen;
      ImageView ivBtnMultiscreen = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivBtnMultiscreen == null) {
        break missingId;
      }

      id = R.id.iv_btn_profile;
      ImageView ivBtnProfile = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivBtnProfile == null) {
        break missingId;
      }

      id = R.id.iv_btn_signout;
      ImageView ivBtnSignout = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivBtnSignout == null) {
        break missingId;
      }

      id = R.id.iv_go_to_profile;
      ImageView ivGoToProfile = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivGoToProfile == null) {
        break missingId;
      }

      id = R.id.iv_hero_bg;
      ImageViewRound ivHeroBg = (ImageViewRound) ChildViewFinder.findChildViewById(rootView, id);
      if (ivHeroBg == null) {
        break missingId;
      }

      id = R.id.iv_hero_poster;
      ImageViewRound ivHeroPoster = (ImageViewRound) ChildViewFinder.findChildViewById(rootView, id);
      if (ivHeroPoster == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_toggle_pass;
      ImageView ivTogglePass = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivTogglePass == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      ImageView ivWifi = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.ll_hero_dots;
      LinearLayout llHeroDots = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llHeroDots == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_profile_card;
      LinearLayout llProfileCard = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llProfileCard == null) {
        break missingId;
      }

      id = R.id.ll_right_section;
      LinearLayout llRightSection = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llRightSection == null) {
        break missingId;
      }

      id = R.id.ll_top_bar;
      LinearLayout llTopBar = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.pb;
      // The lookup order follows the field order. Adding a view therefore means adding a step in
      // this chain, a constructor parameter and a field, each in matching positions, or the return
      // call will pass views into the wrong parameters.
      ProgressBarView pb = (ProgressBarView) ChildViewFinder.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rv_latest_movies;
      // The four RecyclerView lookups only fetch the views. No adapter or layout manager is set
      // here, so that is left to the code that uses the binding.
      RecyclerView rvLatestMovies = (RecyclerView) ChildViewFinder.findChildViewById(rootView, id);
      if (rvLatestMovies == null) {
        break missingId;
      }

      id = R.id.rv_latest_series;
      RecyclerView rvLatestSeries = (RecyclerView) ChildViewFinder.findChildViewById(rootView, id);
      if (rvLatestSeries == null) {
        break missingId;
      }

      id = R.id.rv_top_movies;
      RecyclerView rvTopMovies = (RecyclerView) ChildViewFinder.findChildViewById(rootView, id);
      if (rvTopMovies == null) {
        break missingId;
      }

      id = R.id.rv_top_series;
      RecyclerView rvTopSeries = (RecyclerView) ChildViewFinder.findChildViewById(rootView, id);
      if (rvTopSeries == null) {
        break missingId;
      }

      // themeBg needs no lookup and cannot be missing, so it sits between the checks without
      // touching id. This cast is the same one the return makes, and it throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout themeBg = (RelativeLayout) rootView;

      id = R.id.tv_exp_date;
      TextView tvExpDate = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvExpDate == null) {
        break missingId;
      }

      id = R.id.tv_greeting;
      TextView tvGreeting = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvGreeting == null) {
        break missingId;
      }

      id = R.id.tv_hero_desc;
      TextView tvHeroDesc = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvHeroDesc == null) {
        break missingId;
      }

      id = R.id.tv_hero_rating;
      TextView tvHeroRating = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvHeroRating == null) {
        break missingId;
      }

      id = R.id.tv_hero_title;
      TextView tvHeroTitle = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvHeroTitle == null) {
        break missingId;
      }

      id = R.id.tv_hero_type;
      TextView tvHeroType = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvHeroType == null) {
        break missingId;
      }

      id = R.id.tv_last_update;
      TextView tvLastUpdate = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.id.tv_latest_anchor;
      TextView tvLatestAnchor = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvLatestAnchor == null) {
        break missingId;
      }

      id = R.id.tv_pass_field;
      TextView tvPassField = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvPassField == null) {
        break missingId;
      }

      id = R.id.tv_plan_tag;
      TextView tvPlanTag = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvPlanTag == null) {
        break missingId;
      }

      id = R.id.tv_server_url;
      TextView tvServerUrl = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvServerUrl == null) {
        break missingId;
      }

      id = R.id.tv_user_avatar_initial;
      TextView tvUserAvatarInitial = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvUserAvatarInitial == null) {
        break missingId;
      }

      id = R.id.tv_user_field;
      TextView tvUserField = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvUserField == null) {
        break missingId;
      }

      id = R.id.tv_user_status;
      TextView tvUserStatus = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvUserStatus == null) {
        break missingId;
      }

      id = R.id.tv_username_card;
      TextView tvUsernameCard = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvUsernameCard == null) {
        break missingId;
      }

      id = R.id.v_hero_overlay;
      // No cast is needed because the field is a plain View. A null result still counts as missing
      // and ends the block.
      View vHeroOverlay = ChildViewFinder.findChildViewById(rootView, id);
      if (vHeroOverlay == null) {
        break missingId;
      }

      id = R.id.vibe_scroll;
      // Last required view. Reaching the return below means all lookups succeeded.
      NestedScrollView vibeScroll = (NestedScrollView) ChildViewFinder.findChildViewById(rootView, id);
      if (vibeScroll == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The first argument and themeBg
      // are the same root object, cast twice.
      return new ActivityThemesVibeUiBinding((RelativeLayout) rootView, btnHeroDetails, btnHeroPlay,
          btnMenuAgenda, btnMenuHome, btnMenuLatest, btnMenuLive, btnMenuMovies, btnMenuMyList,
          btnMenuNovelas, btnMenuSeries, heroContainer, ivAppName, ivBtnMultiscreen, ivBtnProfile,
          ivBtnSignout, ivGoToProfile, ivHeroBg, ivHeroPoster, ivProfile, ivSearch, ivTogglePass,
          ivWifi, llHeroDots, llMenu, llProfileCard, llRightSection, llTopBar, pb, rvLatestMovies,
          rvLatestSeries, rvTopMovies, rvTopSeries, themeBg, tvExpDate, tvGreeting, tvHeroDesc,
          tvHeroRating, tvHeroTitle, tvHeroType, tvLastUpdate, tvLatestAnchor, tvPassField,
          tvPlanTag, tvServerUrl, tvUserAvatarInitial, tvUserField, tvUserStatus, tvUsernameCard,
          vHeroOverlay, vibeScroll);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows a readable id rather than a number. It can
    // itself throw Resources.NotFoundException if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised at bind time instead of surfacing later as a null field. Only the
    // first missing view is named, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
