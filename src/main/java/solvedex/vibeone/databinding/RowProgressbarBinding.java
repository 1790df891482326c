/*
 * Binds the row_progressbar layout, a LinearLayout root with one required ProgressBar child. bind
 * looks the child up by ID and throws NullPointerException naming it if it is absent. Both inflate
 * overloads inflate the layout and then call bind.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class RowProgressbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  private RowProgressbarBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToParent true then adds the root and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.row_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProgressbarBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only hold the progressBar ID when the break is taken.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ChildViewFinder.findChildView(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a non-LinearLayout root throws
      // ClassCastException, not the missing-ID error.
      return new RowProgressbarBinding((LinearLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
