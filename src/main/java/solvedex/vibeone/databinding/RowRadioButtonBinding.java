/*
 * Binds the row_radio_button layout, whose root is itself the RadioButton, so bind does no lookups
 * and can fail only on a null root or a root of the wrong type.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

public final class RowRadioButtonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton rdItem;

  private RowRadioButtonBinding(@NonNull RadioButton rootView, @NonNull RadioButton rdItem) {
    this.rootView = rootView;
    this.rdItem = rdItem;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the button no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.row_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRadioButtonBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rdItem and rootView receive the same RadioButton.
    RadioButton rdItem = (RadioButton) rootView;

    return new RowRadioButtonBinding((RadioButton) rootView, rdItem);
  }
}
