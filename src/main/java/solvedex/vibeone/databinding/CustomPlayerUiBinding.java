/*
 * Binds the custom_player_ui layout, whose RelativeLayout root holds a container RelativeLayout
 * and a pausePlay ImageView. inflate inflates the layout detached, attaches it on request, and
 * hands the root to bind. bind checks the two children in order and throws a NullPointerException
 * naming the first missing id.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class CustomPlayerUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView pausePlay;

  /**
   * Holds the same object as rootView, so root and getRoot() return the identical RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  private CustomPlayerUiBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView pausePlay,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.container = container;
    this.pausePlay = pausePlay;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPlayerUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlayerUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout root, which addView then attaches
    // when requested; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.custom_player_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlayerUiBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.container;
      RelativeLayout container = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Reached only if container was found; a missing container is reported before pausePlay is
      // ever searched.
      id = R.id.pausePlay;
      ImageView pausePlay = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (pausePlay == null) {
        break missingId;
      }

      // Single cast that serves both the private rootView and the public root field; it throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      return new CustomPlayerUiBinding(root, container, pausePlay, root);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
