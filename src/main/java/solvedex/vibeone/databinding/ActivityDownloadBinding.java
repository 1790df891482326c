/*
 * Binds the view tree of the activity_download layout to typed final fields. inflate builds the
 * tree and passes its root to bind. bind looks up each required child by ID in a fixed order and
 * hands all of them to the private constructor. The first child not found stops the lookups and
 * produces an exception naming its resource. The root, cast to RelativeLayout, is stored both as
 * the root and as themeBg.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class ActivityDownloadBinding implements ViewBinding {
  /**
   * Same object as themeBg; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivBackPage;

  @NonNull
  public final LinearLayout llStorage;

  @NonNull
  public final ProgressBar pbData;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RelativeLayout themeBg;

  @NonNull
  public final TextView tvTotalData;

  @NonNull
  public final TextView tvUsedData;

  /**
   * Private, so instances are built only by bind and only after every lookup has returned a view.
   */
  private ActivityDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flEmpty, @NonNull ImageView ivAppLogo, @NonNull ImageView ivBackPage,
      @NonNull LinearLayout llStorage, @NonNull ProgressBar pbData, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rv, @NonNull RelativeLayout themeBg, @NonNull TextView tvTotalData,
      @NonNull TextView tvUsedData) {
    this.rootView = rootView;
    this.flEmpty = flEmpty;
    this.ivAppLogo = ivAppLogo;
    this.ivBackPage = ivBackPage;
    this.llStorage = llStorage;
    this.pbData = pbData;
    this.rlTop = rlTop;
    this.rv = rv;
    this.themeBg = themeBg;
    this.tvTotalData = tvTotalData;
    this.tvUsedData = tvUsedData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the call returns the layout's own root rather than parent.
   * Attaching is done by hand below, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the root receives layout params suited to that container.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the casts for rootView and themeBg throw
   * ClassCastException.
   */
  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A null lookup exits this block with id still holding the ID that was not found. If both
    // fl_empty and tv_used_data are absent, fl_empty is reported because it is searched first.
    missingId: {
      id = R.id.fl_empty;
      FrameLayout flEmpty = ChildViewFinder.findChildViewById(rootView, id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.iv_app_logo;
      ImageView ivAppLogo = ChildViewFinder.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.iv_back_page;
      ImageView ivBackPage = ChildViewFinder.findChildViewById(rootView, id);
      if (ivBackPage == null) {
        break missingId;
      }

      id = R.id.ll_storage;
      LinearLayout llStorage = ChildViewFinder.findChildViewById(rootView, id);
      if (llStorage == null) {
        break missingId;
      }

      id = R.id.pb_data;
      ProgressBar pbData = ChildViewFinder.findChildViewById(rootView, id);
      if (pbData == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ChildViewFinder.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ChildViewFinder.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Taken from the root directly, so it has no ID and no null check.
      RelativeLayout themeBg = (RelativeLayout) rootView;

      id = R.id.tv_total_data;
      TextView tvTotalData = ChildViewFinder.findChildViewById(rootView, id);
      if (tvTotalData == null) {
        break missingId;
      }

      id = R.id.tv_used_data;
      TextView tvUsedData = ChildViewFinder.findChildViewById(rootView, id);
      if (tvUsedData == null) {
        break missingId;
      }

      return new ActivityDownloadBinding((RelativeLayout) rootView, flEmpty, ivAppLogo, ivBackPage,
          llStorage, pbData, rlTop, rv, themeBg, tvTotalData, tvUsedData);
    }
    // Converts the ID remembered at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
