/*
 * Gives typed, non-null access to the views of the fragment_live layout. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each of the eight child views by ID
 * through ChildViewFinder in a fixed order, and builds the binding only if every one is found. The
 * first lookup that comes back null ends the search with a NullPointerException naming that view's
 * resource.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.nemosofts.material.IconTextView;
import androidx.nemosofts.material.ProgressBarView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconTextView btnDownload;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final LinearLayout llLiveView;

  @NonNull
  public final ProgressBarView pb;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvCat;

  /**
   * Private, so a binding exists only once bind has found every view; all fields are final and
   * fixed from here on.
   */
  private FragmentLiveBinding(@NonNull RelativeLayout rootView, @NonNull IconTextView btnDownload,
      @NonNull AppCompatEditText edtSearch, @NonNull FrameLayout flEmpty,
      @NonNull LinearLayout llLiveView, @NonNull ProgressBarView pb,
      @NonNull ProgressBar pbDownload, @NonNull RecyclerView rv, @NonNull RecyclerView rvCat) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.edtSearch = edtSearch;
    this.flEmpty = flEmpty;
    this.llLiveView = llLiveView;
    this.pb = pb;
    this.pbDownload = pbDownload;
    this.rv = rv;
    this.rvCat = rvCat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout parameters from a
    // parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the addView below does the attaching instead. A
    // non-null parent still lets the inflater derive layout parameters for the root, but
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup returns null and breaks out of this
    // block, id still holds that view's ID. For example, if btn_download is found but edt_search
    // is not, the exception names edt_search and the later views are never searched.
    missingId: {
      id = R.id.btn_download;
      IconTextView btnDownload = (IconTextView) ChildViewFinder.find(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.edt_search;
      AppCompatEditText edtSearch = (AppCompatEditText) ChildViewFinder.find(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.fl_empty;
      FrameLayout flEmpty = (FrameLayout) ChildViewFinder.find(rootView, id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.ll_live_view;
      LinearLayout llLiveView = (LinearLayout) ChildViewFinder.find(rootView, id);
      if (llLiveView == null) {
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

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ChildViewFinder.find(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_cat;
      RecyclerView rvCat = (RecyclerView) ChildViewFinder.find(rootView, id);
      if (rvCat == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentLiveBinding((RelativeLayout) rootView, btnDownload, edtSearch, flEmpty,
          llLiveView, pb, pbDownload, rv, rvCat);
    }
    // getResourceName gives the full package:type/entry name of the ID that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
