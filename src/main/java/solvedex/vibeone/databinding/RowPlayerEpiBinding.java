/*
 * Binds the row_player_epi layout: a LinearLayout root plus a TextView, an ImageViewRound and a
 * second TextView found by ID. Both inflate overloads inflate the layout and then call bind. bind
 * either returns a binding with every field set or throws NullPointerException naming the first
 * view it could not find.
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

public final class RowPlayerEpiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView episodesNum;

  @NonNull
  public final ImageViewRound ivEpisodesLogo;

  @NonNull
  public final LinearLayout llEpisodesList;

  @NonNull
  public final TextView tvEpisodesName;

  private RowPlayerEpiBinding(@NonNull LinearLayout rootView, @NonNull TextView episodesNum,
      @NonNull ImageViewRound ivEpisodesLogo, @NonNull LinearLayout llEpisodesList,
      @NonNull TextView tvEpisodesName) {
    this.rootView = rootView;
    this.episodesNum = episodesNum;
    this.ivEpisodesLogo = ivEpisodesLogo;
    this.llEpisodesList = llEpisodesList;
    this.tvEpisodesName = tvEpisodesName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlayerEpiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlayerEpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachToParent true adds the root manually
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.row_player_epi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlayerEpiBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the exception names the view that was being looked up
    // when a null came back.
    missingId: {
      id = R.id.episodes_num;
      TextView episodesNum = (TextView) ChildViewFinder.findChildView(rootView, R.id.episodes_num);
      if (episodesNum == null) {
        break missingId;
      }

      id = R.id.iv_episodes_logo;
      ImageViewRound ivEpisodesLogo = (ImageViewRound) ChildViewFinder.findChildView(rootView, R.id.iv_episodes_logo);
      if (ivEpisodesLogo == null) {
        break missingId;
      }

      // The root is cast between lookups: if episodes_num and iv_episodes_logo are found but the
      // root is not a LinearLayout, a ClassCastException is thrown before tv_episodes_name is
      // checked. The root is also stored as both rootView and llEpisodesList.
      LinearLayout llEpisodesList = (LinearLayout) rootView;

      id = R.id.tv_episodes_name;
      TextView tvEpisodesName = (TextView) ChildViewFinder.findChildView(rootView, R.id.tv_episodes_name);
      if (tvEpisodesName == null) {
        break missingId;
      }

      return new RowPlayerEpiBinding((LinearLayout) rootView, episodesNum, ivEpisodesLogo,
          llEpisodesList, tvEpisodesName);
    }
    // Only a break reaches this, and id then holds the missing view's ID, which getResourceName
    // turns into a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
