/*
 * Binds the row_url_list layout to typed fields: a LinearLayout root holding a rounded image and
 * two TextViews. The inflate overloads create the tree and pass it to bind, which looks up the
 * three children by id and throws a NullPointerException naming the first one it cannot find. The
 * root itself is stored twice, as the private root and as llSingleList.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.nemosofts.material.ImageViewRound;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class RowUrlListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewRound ivColorBg;

  /**
   * Same object that getRoot returns; bind takes it from the root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout llSingleList;

  @NonNull
  public final TextView tvAnyName;

  @NonNull
  public final TextView tvVideoUrl;

  private RowUrlListBinding(@NonNull LinearLayout rootView, @NonNull ImageViewRound ivColorBg,
      @NonNull LinearLayout llSingleList, @NonNull TextView tvAnyName,
      @NonNull TextView tvVideoUrl) {
    this.rootView = rootView;
    this.ivColorBg = ivColorBg;
    this.llSingleList = llSingleList;
    this.tvAnyName = tvAnyName;
    this.tvVideoUrl = tvVideoUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUrlListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUrlListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_url_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUrlListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the missing view.
    int id;
    missingId: {
      id = R.id.iv_color_bg;
      ImageViewRound ivColorBg = (ImageViewRound) ChildViewFinder.find(rootView, R.id.iv_color_bg);
      if (ivColorBg == null) {
        break missingId;
      }

      // The root is cast here, between lookups, and id is not updated because this step has no
      // null check to break on. If iv_color_bg was found but the root is not a LinearLayout,
      // ClassCastException is thrown even when a later text view is also missing.
      LinearLayout llSingleList = (LinearLayout) rootView;

      id = R.id.tv_any_name;
      TextView tvAnyName = (TextView) ChildViewFinder.find(rootView, R.id.tv_any_name);
      if (tvAnyName == null) {
        break missingId;
      }

      id = R.id.tv_video_url;
      TextView tvVideoUrl = (TextView) ChildViewFinder.find(rootView, R.id.tv_video_url);
      if (tvVideoUrl == null) {
        break missingId;
      }

      return new RowUrlListBinding((LinearLayout) rootView, ivColorBg, llSingleList, tvAnyName,
          tvVideoUrl);
    }
    // If only tv_video_url is absent, id still holds R.id.tv_video_url here and the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
