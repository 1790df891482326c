// Stand-in for androidx appcompat AppCompatSpinner.SpinnerPopup (the members its popup overrides).
package app.core;

import android.widget.ListAdapter;

public interface SpinnerDropDown {

    void setPromptText(CharSequence hintText);

    void setVerticalOffset(int offset);

    void setSize(int textDirection, int textAlignment);

    CharSequence getTitle();

    void setAdapter(ListAdapter adapter);
}
