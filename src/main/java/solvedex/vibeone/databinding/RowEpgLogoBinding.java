/*
 * Holds typed references to the two children of a row_epg_logo layout: an ImageViewRound logo and
 * a title TextView, under a RelativeLayout root. Both inflate overloads create the view tree and
 * hand its root to bind. bind finds iv_epg_logo and then iv_epg_title, and constructs the binding
 * once both exist. When a child is absent, bind throws a NullPointerException naming the first one
 * it could not find.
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

public final class RowEpgLogoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewRound ivEpgLogo;

  @NonNull
  public final TextView ivEpgTitle;

  private RowEpgLogoBinding(@NonNull RelativeLayout rootView, @NonNull ImageViewRound ivEpgLogo,
      @NonNull TextView ivEpgTitle) {
    this.rootView = rootView;
    this.ivEpgLogo = ivEpgLogo;
    this.ivEpgTitle = ivEpgTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEpgLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEpgLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so that root is the row itself. parent, if given, only shapes
    // its layout params until the addView below.
    View root = inflater.inflate(R.layout.row_epg_logo, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEpgLogoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // id tracks the current lookup. iv_epg_logo is checked first, so a layout lacking both
    // children reports iv_epg_logo.
    missingId: {
      id = R.id.iv_epg_logo;
      ImageViewRound ivEpgLogo =
          (ImageViewRound) ChildViewFinder.findChildView(rootView, R.id.iv_epg_logo);
      if (ivEpgLogo == null) {
        break missingId;
      }

      id = R.id.iv_epg_title;
      TextView ivEpgTitle = (TextView) ChildViewFinder.findChildView(rootView, R.id.iv_epg_title);
      if (ivEpgTitle == null) {
        break missingId;
      }

      // The root cast comes after both lookups. A non-RelativeLayout root throws
      // ClassCastException here.
      return new RowEpgLogoBinding((RelativeLayout) rootView, ivEpgLogo, ivEpgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
