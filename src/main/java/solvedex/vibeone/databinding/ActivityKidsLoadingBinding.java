/*
 * Gives typed access to the activity_kids_loading layout's ImageView, ProgressBar and two
 * TextViews after inflation, with the RelativeLayout root doubling as themeBg. The inflate
 * overloads inflate the layout and pass the root to bind. bind checks each child in a fixed order,
 * throws on the first missing one, and otherwise lets the private constructor store the
 * references.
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

public final class ActivityKidsLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackPage;

  @NonNull
  public final ProgressBar pbKidsLoading;

  @NonNull
  public final RelativeLayout themeBg;

  @NonNull
  public final TextView tvKidsLoadingSubtitle;

  @NonNull
  public final TextView tvKidsLoadingTitle;

  private ActivityKidsLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackPage, @NonNull ProgressBar pbKidsLoading,
      @NonNull RelativeLayout themeBg, @NonNull TextView tvKidsLoadingSubtitle,
      @NonNull TextView tvKidsLoadingTitle) {
    this.rootView = rootView;
    this.ivBackPage = ivBackPage;
    this.pbKidsLoading = pbKidsLoading;
    this.themeBg = themeBg;
    this.tvKidsLoadingSubtitle = tvKidsLoadingSubtitle;
    this.tvKidsLoadingTitle = tvKidsLoadingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKidsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params for the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKidsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kids_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKidsLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // This order decides which id is reported when several views are missing. If both
    // pb_kids_loading and tv_kids_loading_title are absent, id still holds R.id.pb_kids_loading at
    // the break.
    missingId: {
      id = R.id.iv_back_page;
      ImageView ivBackPage = (ImageView) ChildViewFinder.findChild(rootView, id);
      if (ivBackPage == null) {
        break missingId;
      }

      id = R.id.pb_kids_loading;
      ProgressBar pbKidsLoading = (ProgressBar) ChildViewFinder.findChild(rootView, id);
      if (pbKidsLoading == null) {
        break missingId;
      }

      // Cast rather than looked up, so themeBg is the root. A root that is not a RelativeLayout
      // fails here with ClassCastException before either TextView is checked.
      RelativeLayout themeBg = (RelativeLayout) rootView;

      id = R.id.tv_kids_loading_subtitle;
      TextView tvKidsLoadingSubtitle = (TextView) ChildViewFinder.findChild(rootView, id);
      if (tvKidsLoadingSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_kids_loading_title;
      TextView tvKidsLoadingTitle = (TextView) ChildViewFinder.findChild(rootView, id);
      if (tvKidsLoadingTitle == null) {
        break missingId;
      }

      return new ActivityKidsLoadingBinding((RelativeLayout) rootView, ivBackPage, pbKidsLoading,
          themeBg, tvKidsLoadingSubtitle, tvKidsLoadingTitle);
    }
    // getResourceName throws Resources.NotFoundException if the id does not resolve. Otherwise its
    // full name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
