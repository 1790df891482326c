/*
 * Wraps the popup ad dialog layout in typed fields: a rounded image, a back icon, a progress view
 * and a plain view. The inflate overloads create the tree and pass it to bind. bind resolves the
 * four children by id and builds the binding only if all of them are present. Otherwise it throws,
 * naming the first id it could not find.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.nemosofts.material.ImageViewRound;
import androidx.nemosofts.material.ProgressBarView;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class DialogPopupAdsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewRound ivAds;

  @NonNull
  public final ImageView ivBackAds;

  @NonNull
  public final ProgressBarView pbAds;

  /**
   * Typed as a plain View, so any widget with the vw_ads id satisfies the lookup.
   */
  @NonNull
  public final View vwAds;

  /**
   * Private; bind calls it only after all four lookups have returned views.
   */
  private DialogPopupAdsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageViewRound ivAds, @NonNull ImageView ivBackAds, @NonNull ProgressBarView pbAds,
      @NonNull View vwAds) {
    this.rootView = rootView;
    this.ivAds = ivAds;
    this.ivBackAds = ivBackAds;
    this.pbAds = pbAds;
    this.vwAds = vwAds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params. With attachToParent set, the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_popup_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupAdsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a null result breaks out with that id. For example,
    // if iv_ads and iv_back_ads are found but pb_ads is not, pb_ads is reported.
    missingId: {
      id = R.id.iv_ads;
      ImageViewRound ivAds = ChildViewFinder.findChild(rootView, id);
      if (ivAds == null) {
        break missingId;
      }

      id = R.id.iv_back_ads;
      ImageView ivBackAds = ChildViewFinder.findChild(rootView, id);
      if (ivBackAds == null) {
        break missingId;
      }

      id = R.id.pb_ads;
      ProgressBarView pbAds = ChildViewFinder.findChild(rootView, id);
      if (pbAds == null) {
        break missingId;
      }

      id = R.id.vw_ads;
      // Because the expected type is View, this lookup only fails when no view with this id
      // exists, not when the view has another type.
      View vwAds = ChildViewFinder.findChild(rootView, id);
      if (vwAds == null) {
        break missingId;
      }

      // Casting the root requires it to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new DialogPopupAdsBinding((RelativeLayout) rootView, ivAds, ivBackAds, pbAds, vwAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
