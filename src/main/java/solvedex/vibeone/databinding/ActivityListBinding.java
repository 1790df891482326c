/*
 * Holds typed references to the activity_list layout's views: image views, an AppCompatEditText, a
 * FrameLayout, a ProgressBarView, layouts, two RecyclerViews and a TextView. Callers inflate or
 * bind once and then use the final fields. bind looks up fourteen children by id in a fixed order,
 * reuses the RelativeLayout root as themeBg, and throws on the first id not found, so any binding
 * it returns has every field set.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.nemosofts.material.ProgressBarView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class ActivityListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCatFilter;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivBackPage;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ProgressBarView pb;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvCat;

  @NonNull
  public final RelativeLayout searchCategoriesContainer;

  /**
   * Same instance as rootView, which getRoot returns as well.
   */
  @NonNull
  public final RelativeLayout themeBg;

  @NonNull
  public final LinearLayout topActionGroup;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Sixteen parameters in field order. bind passes the root twice, once as rootView and once as
   * themeBg.
   */
  private ActivityListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnCatFilter,
      @NonNull ImageView btnFilter, @NonNull AppCompatEditText edtSearch,
      @NonNull FrameLayout flEmpty, @NonNull ImageView ivAppLogo, @NonNull ImageView ivBackPage,
      @NonNull ImageView ivSearch, @NonNull ProgressBarView pb, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvCat,
      @NonNull RelativeLayout searchCategoriesContainer, @NonNull RelativeLayout themeBg,
      @NonNull LinearLayout topActionGroup, @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.btnCatFilter = btnCatFilter;
    this.btnFilter = btnFilter;
    this.edtSearch = edtSearch;
    this.flEmpty = flEmpty;
    this.ivAppLogo = ivAppLogo;
    this.ivBackPage = ivBackPage;
    this.ivSearch = ivSearch;
    this.pb = pb;
    this.rlTop = rlTop;
    this.rv = rv;
    this.rvCat = rvCat;
    this.searchCategoriesContainer = searchCategoriesContainer;
    this.themeBg = themeBg;
    this.topActionGroup = topActionGroup;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the inflated root. Any attaching is done
    // explicitly below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Fourteen lookups run top to bottom, each setting id first. For example, if rv is null the
    // block exits with id = R.id.rv, and rv_cat, search_categories_container, top_action_group and
    // tv_page_title are never looked up.
    missingId: {
      id = R.id.btn_cat_filter;
      ImageView btnCatFilter = (ImageView) ChildViewFinder.findChild(rootView, id);
      if (btnCatFilter == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      ImageView btnFilter = (ImageView) ChildViewFinder.findChild(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.edt_search;
      AppCompatEditText edtSearch = (AppCompatEditText) ChildViewFinder.findChild(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.fl_empty;
      FrameLayout flEmpty = (FrameLayout) ChildViewFinder.findChild(rootView, id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.iv_app_logo;
      ImageView ivAppLogo = (ImageView) ChildViewFinder.findChild(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.iv_back_page;
      ImageView ivBackPage = (ImageView) ChildViewFinder.findChild(rootView, id);
      if (ivBackPage == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) ChildViewFinder.findChild(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.pb;
      // If the view with this id is not a ProgressBarView, this cast throws ClassCastException
      // rather than the missing-view NullPointerException.
      ProgressBarView pb = (ProgressBarView) ChildViewFinder.findChild(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) ChildViewFinder.findChild(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ChildViewFinder.findChild(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_cat;
      RecyclerView rvCat = (RecyclerView) ChildViewFinder.findChild(rootView, id);
      if (rvCat == null) {
        break missingId;
      }

      id = R.id.search_categories_container;
      RelativeLayout searchCategoriesContainer =
          (RelativeLayout) ChildViewFinder.findChild(rootView, id);
      if (searchCategoriesContainer == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot trigger the break. The layout root must
      // be a RelativeLayout.
      RelativeLayout themeBg = (RelativeLayout) rootView;

      id = R.id.top_action_group;
      LinearLayout topActionGroup = (LinearLayout) ChildViewFinder.findChild(rootView, id);
      if (topActionGroup == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = (TextView) ChildViewFinder.findChild(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      return new ActivityListBinding((RelativeLayout) rootView, btnCatFilter, btnFilter, edtSearch,
          flEmpty, ivAppLogo, ivBackPage, ivSearch, pb, rlTop, rv, rvCat, searchCategoriesContainer,
          themeBg, topActionGroup, tvPageTitle);
    }
    // Runs only after a break. In the case traced above, the resource name ends in id/rv, and the
    // NullPointerException carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
