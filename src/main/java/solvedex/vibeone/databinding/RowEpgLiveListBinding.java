/*
 * Binds row_epg_live_list. Its RelativeLayout root, also exposed as rlEpgLive, contains an
 * ImageViewRound logo, a name TextView and a plain View, vwLive. inflate builds and optionally
 * attaches the row, and always ends in bind. bind resolves iv_live_logo, tv_live_name and vw_live
 * in that order and constructs the binding only when all three exist. Otherwise it throws a
 * NullPointerException naming the first absent child.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.nemosofts.material.ImageViewRound;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class RowEpgLiveListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewRound ivLiveLogo;

  /**
   * This is the same object as rootView, taken from the root rather than looked up.
   */
  @NonNull
  public final RelativeLayout rlEpgLive;

  @NonNull
  public final TextView tvLiveName;

  /**
   * Held as a plain View, so any view type under vw_live is accepted without a cast.
   */
  @NonNull
  public final View vwLive;

  private RowEpgLiveListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageViewRound ivLiveLogo, @NonNull RelativeLayout rlEpgLive,
      @NonNull TextView tvLiveName, @NonNull View vwLive) {
    this.rootView = rootView;
    this.ivLiveLogo = ivLiveLogo;
    this.rlEpgLive = rlEpgLive;
    this.tvLiveName = tvLiveName;
    this.vwLive = vwLive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEpgLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEpgLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row. With true, inflate would return
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.row_epg_live_list, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEpgLiveListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // id always holds the child being looked up. For example, if iv_live_logo and tv_live_name
    // resolve but vw_live does not, id is R.id.vw_live when the block exits.
    missingId: {
      id = R.id.iv_live_logo;
      ImageViewRound ivLiveLogo =
          (ImageViewRound) ChildViewFinder.findChildView(rootView, R.id.iv_live_logo);
      if (ivLiveLogo == null) {
        break missingId;
      }

      // This cast sits between the first and second lookups. A root that is not a RelativeLayout
      // fails with ClassCastException only after iv_live_logo was found.
      RelativeLayout rlEpgLive = (RelativeLayout) rootView;

      id = R.id.tv_live_name;
      TextView tvLiveName = (TextView) ChildViewFinder.findChildView(rootView, R.id.tv_live_name);
      if (tvLiveName == null) {
        break missingId;
      }

      id = R.id.vw_live;
      View vwLive = ChildViewFinder.findChildView(rootView, R.id.vw_live);
      if (vwLive == null) {
        break missingId;
      }

      return new RowEpgLiveListBinding((RelativeLayout) rootView, ivLiveLogo, rlEpgLive, tvLiveName,
          vwLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
