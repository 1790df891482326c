/*
 * Wraps the inflated activity_kids_area layout and exposes its EditText, FrameLayout, ImageView,
 * RelativeLayout, LinearLayout, two RecyclerViews and TextView as typed final fields, so callers
 * skip repeated id lookups. Both inflate overloads end in bind. bind fetches each required child,
 * stops at the first one that is absent, and hands the full set to the private constructor. The
 * root FrameLayout also serves as themeBg, so both fields refer to one object.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class ActivityKidsAreaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etKidsSearch;

  @NonNull
  public final FrameLayout flKidsEmpty;

  @NonNull
  public final ImageView ivBackPage;

  @NonNull
  public final RelativeLayout kidsAreaCanvas;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final RecyclerView rvKidsCategories;

  @NonNull
  public final RecyclerView rvKidsMovies;

  /**
   * Same object as rootView: bind assigns the root itself here instead of looking up a child.
   */
  @NonNull
  public final FrameLayout themeBg;

  @NonNull
  public final TextView tvKidsResultInfo;

  private ActivityKidsAreaBinding(@NonNull FrameLayout rootView, @NonNull EditText etKidsSearch,
      @NonNull FrameLayout flKidsEmpty, @NonNull ImageView ivBackPage,
      @NonNull RelativeLayout kidsAreaCanvas, @NonNull LinearLayout llTopBar,
      @NonNull RecyclerView rvKidsCategories, @NonNull RecyclerView rvKidsMovies,
      @NonNull FrameLayout themeBg, @NonNull TextView tvKidsResultInfo) {
    this.rootView = rootView;
    this.etKidsSearch = etKidsSearch;
    this.flKidsEmpty = flKidsEmpty;
    this.ivBackPage = ivBackPage;
    this.kidsAreaCanvas = kidsAreaCanvas;
    this.llTopBar = llTopBar;
    this.rvKidsCategories = rvKidsCategories;
    this.rvKidsMovies = rvKidsMovies;
    this.themeBg = themeBg;
    this.tvKidsResultInfo = tvKidsResultInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKidsAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKidsAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent, while a non-null parent still supplies its layout params. Attaching is then done by
    // hand. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_kids_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKidsAreaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before the search, so a break leaves id naming the view that came
    // back null. For example, if et_kids_search is found but fl_kids_empty is not, the block exits
    // with id = R.id.fl_kids_empty and no later lookup runs.
    missingId: {
      id = R.id.et_kids_search;
      EditText etKidsSearch = (EditText) ChildViewFinder.findChild(rootView, id);
      if (etKidsSearch == null) {
        break missingId;
      }

      id = R.id.fl_kids_empty;
      FrameLayout flKidsEmpty = (FrameLayout) ChildViewFinder.findChild(rootView, id);
      if (flKidsEmpty == null) {
        break missingId;
      }

      id = R.id.iv_back_page;
      ImageView ivBackPage = (ImageView) ChildViewFinder.findChild(rootView, id);
      if (ivBackPage == null) {
        break missingId;
      }

      id = R.id.kids_area_canvas;
      RelativeLayout kidsAreaCanvas = (RelativeLayout) ChildViewFinder.findChild(rootView, id);
      if (kidsAreaCanvas == null) {
        break missingId;
      }

      id = R.id.ll_top_bar;
      LinearLayout llTopBar = (LinearLayout) ChildViewFinder.findChild(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.rv_kids_categories;
      RecyclerView rvKidsCategories = (RecyclerView) ChildViewFinder.findChild(rootView, id);
      if (rvKidsCategories == null) {
        break missingId;
      }

      id = R.id.rv_kids_movies;
      RecyclerView rvKidsMovies = (RecyclerView) ChildViewFinder.findChild(rootView, id);
      if (rvKidsMovies == null) {
        break missingId;
      }

      // Cast rather than found, so this step cannot break out. The layout root must be a
      // FrameLayout, or this cast throws ClassCastException.
      FrameLayout themeBg = (FrameLayout) rootView;

      id = R.id.tv_kids_result_info;
      TextView tvKidsResultInfo = (TextView) ChildViewFinder.findChild(rootView, id);
      if (tvKidsResultInfo == null) {
        break missingId;
      }

      return new ActivityKidsAreaBinding((FrameLayout) rootView, etKidsSearch, flKidsEmpty,
          ivBackPage, kidsAreaCanvas, llTopBar, rvKidsCategories, rvKidsMovies, themeBg,
          tvKidsResultInfo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
