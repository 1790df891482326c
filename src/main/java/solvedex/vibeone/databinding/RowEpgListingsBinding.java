/*
 * Holds typed references to the two TextViews of a row_epg_listings layout, ivEpgStartTime and
 * ivEpgTest, under a RelativeLayout root. inflate creates the row, optionally attaches it, and
 * then calls bind. bind looks up iv_epg_start_time followed by iv_epg_test and builds the binding
 * once both are present. The first child not found stops the lookups and is named in a
 * NullPointerException.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class RowEpgListingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ivEpgStartTime;

  @NonNull
  public final TextView ivEpgTest;

  private RowEpgListingsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ivEpgStartTime, @NonNull TextView ivEpgTest) {
    this.rootView = rootView;
    this.ivEpgStartTime = ivEpgStartTime;
    this.ivEpgTest = ivEpgTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEpgListingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEpgListingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row parent-derived layout params while
    // still returning the row itself, which is what bind needs.
    View root = inflater.inflate(R.layout.row_epg_listings, parent, false);
    // parent is dereferenced here, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEpgListingsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // id is updated before each lookup. If iv_epg_start_time is missing, iv_epg_test is never
    // searched, and the message names iv_epg_start_time.
    missingId: {
      id = R.id.iv_epg_start_time;
      TextView ivEpgStartTime =
          (TextView) ChildViewFinder.findChildView(rootView, R.id.iv_epg_start_time);
      if (ivEpgStartTime == null) {
        break missingId;
      }

      id = R.id.iv_epg_test;
      TextView ivEpgTest = (TextView) ChildViewFinder.findChildView(rootView, R.id.iv_epg_test);
      if (ivEpgTest == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this point, after both
      // lookups have succeeded.
      return new RowEpgListingsBinding((RelativeLayout) rootView, ivEpgStartTime, ivEpgTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
