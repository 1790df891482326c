/*
 * Binds the row_custom_notification layout. Its RelativeLayout root holds a stop-download image,
 * an icon, a percentage label, a title and a ProgressBar. The inflate overloads create the view
 * tree and delegate to bind. bind looks up the five children in declaration order and constructs
 * the binding only after all of them are found. The first absent child stops the search, and its
 * resource name goes into a NullPointerException message. The root has no separate public field;
 * callers reach it through getRoot.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class RowCustomNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStopDownload;

  @NonNull
  public final ImageView nfIcon;

  @NonNull
  public final TextView nfPercentage;

  @NonNull
  public final TextView nfTitle;

  @NonNull
  public final ProgressBar progress;

  private RowCustomNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStopDownload, @NonNull ImageView nfIcon, @NonNull TextView nfPercentage,
      @NonNull TextView nfTitle, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.ivStopDownload = ivStopDownload;
    this.nfIcon = nfIcon;
    this.nfPercentage = nfPercentage;
    this.nfTitle = nfTitle;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the row root. Passing true would return parent
    // instead, which bind could not use.
    View root = inflater.inflate(R.layout.row_custom_notification, parent, false);
    // parent must be non-null here, because it is only dereferenced when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCustomNotificationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The lookups run in the order ivStopDownload, nfIcon, nfPercentage, nfTitle, progress, and id
    // is set before each one. For example, if nf_icon and progress are both absent, the block
    // exits at nf_icon and progress is never searched.
    missingId: {
      id = R.id.iv_stop_download;
      ImageView ivStopDownload =
          (ImageView) ChildViewFinder.findChildView(rootView, R.id.iv_stop_download);
      if (ivStopDownload == null) {
        break missingId;
      }

      id = R.id.nf_icon;
      ImageView nfIcon = (ImageView) ChildViewFinder.findChildView(rootView, R.id.nf_icon);
      if (nfIcon == null) {
        break missingId;
      }

      id = R.id.nf_percentage;
      TextView nfPercentage =
          (TextView) ChildViewFinder.findChildView(rootView, R.id.nf_percentage);
      if (nfPercentage == null) {
        break missingId;
      }

      id = R.id.nf_title;
      TextView nfTitle = (TextView) ChildViewFinder.findChildView(rootView, R.id.nf_title);
      if (nfTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      // If the child with id progress is not a ProgressBar, this throws ClassCastException instead
      // of the missing-view error.
      ProgressBar progress = (ProgressBar) ChildViewFinder.findChildView(rootView, R.id.progress);
      if (progress == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a wrong root type is
      // reported last.
      return new RowCustomNotificationBinding((RelativeLayout) rootView, ivStopDownload, nfIcon,
          nfPercentage, nfTitle, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
