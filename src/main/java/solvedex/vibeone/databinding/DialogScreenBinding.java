/*
 * Gives typed access to the five image views in the screen dialog layout. An inflate overload
 * creates the view tree, and bind looks up each image by id before building the immutable binding.
 * The lookups follow alphabetical field order, not numeric order. This order matters only when
 * views are missing, because it decides which id the exception reports. Each returned instance
 * holds all five images non-null.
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

public final class DialogScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields and constructor parameters are ordered alphabetically by name: five, four, one, three,
   * two. Callers passing values positionally must keep this order, not the numeric one.
   */
  @NonNull
  public final ImageView ivScreenFive;

  @NonNull
  public final ImageView ivScreenFour;

  @NonNull
  public final ImageView ivScreenOne;

  @NonNull
  public final ImageView ivScreenThree;

  @NonNull
  public final ImageView ivScreenTwo;

  /**
   * Private; bind is the only caller, and it passes the images in the alphabetical order above.
   */
  private DialogScreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivScreenFive,
      @NonNull ImageView ivScreenFour, @NonNull ImageView ivScreenOne,
      @NonNull ImageView ivScreenThree, @NonNull ImageView ivScreenTwo) {
    this.rootView = rootView;
    this.ivScreenFive = ivScreenFive;
    this.ivScreenFour = ivScreenFour;
    this.ivScreenOne = ivScreenOne;
    this.ivScreenThree = ivScreenThree;
    this.ivScreenTwo = ivScreenTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Setting attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScreenBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the first null reports that id. Since the order is five,
    // four, one, three, two, a layout missing both iv_screen_one and iv_screen_two reports
    // iv_screen_one.
    missingId: {
      id = R.id.iv_screen_five;
      ImageView ivScreenFive = ChildViewFinder.findChild(rootView, id);
      if (ivScreenFive == null) {
        break missingId;
      }

      id = R.id.iv_screen_four;
      ImageView ivScreenFour = ChildViewFinder.findChild(rootView, id);
      if (ivScreenFour == null) {
        break missingId;
      }

      id = R.id.iv_screen_one;
      ImageView ivScreenOne = ChildViewFinder.findChild(rootView, id);
      if (ivScreenOne == null) {
        break missingId;
      }

      id = R.id.iv_screen_three;
      ImageView ivScreenThree = ChildViewFinder.findChild(rootView, id);
      if (ivScreenThree == null) {
        break missingId;
      }

      id = R.id.iv_screen_two;
      ImageView ivScreenTwo = ChildViewFinder.findChild(rootView, id);
      if (ivScreenTwo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogScreenBinding((RelativeLayout) rootView, ivScreenFive, ivScreenFour,
          ivScreenOne, ivScreenThree, ivScreenTwo);
    }
    // Turns the numeric id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
