/*
 * Binds the row_tab_epg layout: a RelativeLayout root that also serves as rlSeason, plus one
 * TextView found under the tv_season_name ID. The field layout and lookup order are the same as in
 * the seasons row binding, but the views come from a different layout resource. Both inflate
 * overloads inflate the layout and then call bind.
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

public final class RowTabEpgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlSeason;

  @NonNull
  public final TextView tvSeasonName;

  private RowTabEpgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSeason, @NonNull TextView tvSeasonName) {
    this.rootView = rootView;
    this.rlSeason = rlSeason;
    this.tvSeasonName = tvSeasonName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTabEpgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTabEpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done below only when asked, and it throws if parent
    // is null.
    View root = inflater.inflate(R.layout.row_tab_epg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTabEpgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root of the wrong type throws ClassCastException before the TextView
      // lookup; both root fields share this object.
      RelativeLayout rlSeason = (RelativeLayout) rootView;

      // With one lookup, the error path can only name tv_season_name.
      id = R.id.tv_season_name;
      TextView tvSeasonName = (TextView) ChildViewFinder.findChildView(rootView, R.id.tv_season_name);
      if (tvSeasonName == null) {
        break missingId;
      }

      return new RowTabEpgBinding((RelativeLayout) rootView, rlSeason, tvSeasonName);
    }
    // Reached only through the break; the stored ID becomes a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
