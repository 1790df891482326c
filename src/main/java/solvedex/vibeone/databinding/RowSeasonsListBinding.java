/*
 * Binds the row_seasons_list layout: a RelativeLayout root that also serves as rlSeason, plus one
 * TextView found by ID. Both inflate overloads inflate the layout and then call bind. bind returns
 * a filled binding or throws NullPointerException naming the missing TextView.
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

public final class RowSeasonsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlSeason;

  @NonNull
  public final TextView tvSeasonName;

  private RowSeasonsListBinding(@NonNull RelativeLayout rootView,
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
  public static RowSeasonsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSeasonsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_seasons_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSeasonsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookup, so a non-RelativeLayout root throws ClassCastException
      // first; rootView and rlSeason hold the same object.
      RelativeLayout rlSeason = (RelativeLayout) rootView;

      // The only lookup, so a break always means tv_season_name was not found.
      id = R.id.tv_season_name;
      TextView tvSeasonName = (TextView) ChildViewFinder.findChildView(rootView, R.id.tv_season_name);
      if (tvSeasonName == null) {
        break missingId;
      }

      return new RowSeasonsListBinding((RelativeLayout) rootView, rlSeason, tvSeasonName);
    }
    // getResourceName converts the stored int ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
