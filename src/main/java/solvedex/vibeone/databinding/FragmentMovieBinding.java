/*
 * Gives typed, non-null access to the six named child views of the fragment_movie layout and to
 * its RelativeLayout root. inflate produces the root view, and bind resolves the children through
 * ChildViewFinder in a fixed order. A null result for any of them aborts with a
 * NullPointerException instead of returning a partial binding.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.nemosofts.material.IconTextView;
import androidx.nemosofts.material.ProgressBarView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class FragmentMovieBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconTextView btnDownload;

  @NonNull
  public final IconTextView btnLoadMore;

  @NonNull
  public final ProgressBarView pb;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final ProgressBar pbLoadMore;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private; reached only from bind, after all six lookups succeed.
   */
  private FragmentMovieBinding(@NonNull RelativeLayout rootView,
      @NonNull IconTextView btnDownload, @NonNull IconTextView btnLoadMore,
      @NonNull ProgressBarView pb, @NonNull ProgressBar pbDownload,
      @NonNull ProgressBar pbLoadMore, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnLoadMore = btnLoadMore;
    this.pb = pb;
    this.pbDownload = pbDownload;
    this.pbLoadMore = pbLoadMore;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached and has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the explicit addView does it, and a null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the view that could not be found. For example, a layout that
    // lacks pb_load_more but holds the views looked up before it reports pb_load_more, and rv is
    // never looked up.
    missingId: {
      id = R.id.btn_download;
      IconTextView btnDownload = (IconTextView) ChildViewFinder.find(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_load_more;
      IconTextView btnLoadMore = (IconTextView) ChildViewFinder.find(rootView, id);
      if (btnLoadMore == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBarView pb = (ProgressBarView) ChildViewFinder.find(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pb_download;
      ProgressBar pbDownload = (ProgressBar) ChildViewFinder.find(rootView, id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.pb_load_more;
      ProgressBar pbLoadMore = (ProgressBar) ChildViewFinder.find(rootView, id);
      if (pbLoadMore == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ChildViewFinder.find(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // ClassCastException here if the root of fragment_movie is not a RelativeLayout.
      return new FragmentMovieBinding((RelativeLayout) rootView, btnDownload, btnLoadMore, pb,
          pbDownload, pbLoadMore, rv);
    }
    // Reached only through a break; the message is the fixed prefix followed by the missing ID's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
