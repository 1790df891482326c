/*
 * Binds the row_player_live layout: a RelativeLayout root and five children found by ID, namely
 * two image views, a LinearLayout and two TextViews. Both inflate overloads inflate the layout and
 * then call bind. bind checks the children in a fixed order and throws NullPointerException for
 * the first one missing. Unlike layouts that reuse their root, every field here except rootView
 * comes from a lookup.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.nemosofts.material.ImageViewRound;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class RowPlayerLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLiveListArrow;

  @NonNull
  public final ImageViewRound ivLiveListLogo;

  @NonNull
  public final LinearLayout llChannelsList;

  @NonNull
  public final TextView tvLiveListName;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so instances come only from bind once all five children are known to be non-null.
   */
  private RowPlayerLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLiveListArrow, @NonNull ImageViewRound ivLiveListLogo,
      @NonNull LinearLayout llChannelsList, @NonNull TextView tvLiveListName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivLiveListArrow = ivLiveListArrow;
    this.ivLiveListLogo = ivLiveListLogo;
    this.llChannelsList = llChannelsList;
    this.tvLiveListName = tvLiveListName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlayerLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlayerLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attaching happens only below when asked; with attachToParent
    // true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.row_player_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlayerLiveBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned just before each lookup; for example, if only tv_num is absent, the first
    // four lookups succeed, id holds tv_num, and the thrown message names it.
    missingId: {
      id = R.id.iv_live_list_arrow;
      ImageView ivLiveListArrow = (ImageView) ChildViewFinder.findChildView(rootView, R.id.iv_live_list_arrow);
      if (ivLiveListArrow == null) {
        break missingId;
      }

      id = R.id.iv_live_list_logo;
      ImageViewRound ivLiveListLogo = (ImageViewRound) ChildViewFinder.findChildView(rootView, R.id.iv_live_list_logo);
      if (ivLiveListLogo == null) {
        break missingId;
      }

      id = R.id.ll_channels_list;
      // ll_channels_list is a child of the root, not the root itself, so it can be missing like
      // any other child.
      LinearLayout llChannelsList = (LinearLayout) ChildViewFinder.findChildView(rootView, R.id.ll_channels_list);
      if (llChannelsList == null) {
        break missingId;
      }

      id = R.id.tv_live_list_name;
      TextView tvLiveListName = (TextView) ChildViewFinder.findChildView(rootView, R.id.tv_live_list_name);
      if (tvLiveListName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) ChildViewFinder.findChildView(rootView, R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all lookups, so a root of the wrong type fails with
      // ClassCastException only once every child has been found.
      return new RowPlayerLiveBinding((RelativeLayout) rootView, ivLiveListArrow, ivLiveListLogo,
          llChannelsList, tvLiveListName, tvNum);
    }
    // Reached only through break missingId; the stored int ID is turned into a resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
