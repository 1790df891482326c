/*
 * Binds a row_dns_list layout whose LinearLayout root holds an ImageViewRound tick and a TextView.
 * inflate builds the tree, optionally adds it to a parent, and passes the root to bind. bind finds
 * iv_tick and then tv_dns, and throws a NullPointerException naming the first child it cannot
 * find. llDnsList and getRoot return the same LinearLayout.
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

public final class RowDnsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewRound ivTick;

  @NonNull
  public final LinearLayout llDnsList;

  @NonNull
  public final TextView tvDns;

  private RowDnsListBinding(@NonNull LinearLayout rootView, @NonNull ImageViewRound ivTick,
      @NonNull LinearLayout llDnsList, @NonNull TextView tvDns) {
    this.rootView = rootView;
    this.ivTick = ivTick;
    this.llDnsList = llDnsList;
    this.tvDns = tvDns;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDnsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDnsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the row and not parent. Any attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.row_dns_list, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDnsListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // id records the lookup in progress. If iv_tick is found but tv_dns is not, the exception
    // message names tv_dns.
    missingId: {
      id = R.id.iv_tick;
      ImageViewRound ivTick = (ImageViewRound) ChildViewFinder.findChildView(rootView, R.id.iv_tick);
      if (ivTick == null) {
        break missingId;
      }

      // This is taken from the root itself, so no lookup or null check is needed. A root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout llDnsList = (LinearLayout) rootView;

      id = R.id.tv_dns;
      TextView tvDns = (TextView) ChildViewFinder.findChildView(rootView, R.id.tv_dns);
      if (tvDns == null) {
        break missingId;
      }

      return new RowDnsListBinding((LinearLayout) rootView, ivTick, llDnsList, tvDns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
