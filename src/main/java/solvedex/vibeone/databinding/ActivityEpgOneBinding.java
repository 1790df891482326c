/*
 * Binds the view tree of the activity_epg_one layout to typed final fields. inflate creates the
 * tree and passes its root to bind. bind finds every required child by ID in a fixed order and
 * gives them all to the private constructor. A missing child halts the lookups and raises an
 * exception that names its resource. The root, cast to RelativeLayout, is also kept as themeBg.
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
import androidx.nemosofts.material.ProgressBarView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class ActivityEpgOneBinding implements ViewBinding {
  /**
   * Same object as themeBg; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivBackPage;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final LinearLayout llEpg;

  /**
   * Typed as RelativeLayout although its name starts with ll.
   */
  @NonNull
  public final RelativeLayout llEpgEmpty;

  @NonNull
  public final ProgressBarView pb;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvEpg;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final RelativeLayout themeBg;

  @NonNull
  public final TextView tvEmptyMsg;

  /**
   * Private, so only bind creates instances, after all lookups succeed; the constructor only
   * stores the references.
   */
  private ActivityEpgOneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAppLogo,
      @NonNull ImageView ivBackPage, @NonNull LinearLayout llAdView, @NonNull LinearLayout llEpg,
      @NonNull RelativeLayout llEpgEmpty, @NonNull ProgressBarView pb,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvEpg, @NonNull RecyclerView rvLive,
      @NonNull RelativeLayout themeBg, @NonNull TextView tvEmptyMsg) {
    this.rootView = rootView;
    this.ivAppLogo = ivAppLogo;
    this.ivBackPage = ivBackPage;
    this.llAdView = llAdView;
    this.llEpg = llEpg;
    this.llEpgEmpty = llEpgEmpty;
    this.pb = pb;
    this.rlTop = rlTop;
    this.rvEpg = rvEpg;
    this.rvLive = rvLive;
    this.themeBg = themeBg;
    this.tvEmptyMsg = tvEmptyMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEpgOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added by hand, so bind receives the layout's own root
   * rather than the parent. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityEpgOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent still lets the inflater build layout params that match that container.
    View root = inflater.inflate(R.layout.activity_epg_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a RelativeLayout, because it is cast for both rootView and themeBg;
   * any other type throws ClassCastException.
   */
  @NonNull
  public static ActivityEpgOneBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each null lookup breaks out with id holding the ID that failed, which skips the constructor.
    // Order matters: if iv_app_logo and tv_empty_msg are both missing, iv_app_logo is the one
    // reported.
    missingId: {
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

      id = R.id.ll_adView;
      LinearLayout llAdView = ChildViewFinder.findChildViewById(rootView, id);
      if (llAdView == null) {
        break missingId;
      }

      id = R.id.ll_epg;
      LinearLayout llEpg = ChildViewFinder.findChildViewById(rootView, id);
      if (llEpg == null) {
        break missingId;
      }

      id = R.id.ll_epg_empty;
      RelativeLayout llEpgEmpty = ChildViewFinder.findChildViewById(rootView, id);
      if (llEpgEmpty == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBarView pb = ChildViewFinder.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ChildViewFinder.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_epg;
      RecyclerView rvEpg = ChildViewFinder.findChildViewById(rootView, id);
      if (rvEpg == null) {
        break missingId;
      }

      id = R.id.rv_live;
      RecyclerView rvLive = ChildViewFinder.findChildViewById(rootView, id);
      if (rvLive == null) {
        break missingId;
      }

      // The root itself, so it needs no lookup and no null check.
      RelativeLayout themeBg = (RelativeLayout) rootView;

      id = R.id.tv_empty_msg;
      TextView tvEmptyMsg = ChildViewFinder.findChildViewById(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      return new ActivityEpgOneBinding((RelativeLayout) rootView, ivAppLogo, ivBackPage, llAdView,
          llEpg, llEpgEmpty, pb, rlTop, rvEpg, rvLive, themeBg, tvEmptyMsg);
    }
    // id still holds the ID that failed, and it is turned into its resource name for the message;
    // callers never get a partially bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
