// Stand-in for Material's exposed dropdown menu end-icon delegate (shrunk API as called here).
package app.core;

import android.widget.AutoCompleteTextView;

public class PopupController2 {
    public AutoCompleteTextView dropdownView;
    public boolean expanded;

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /** Opens or closes the dropdown. */
    public void handleClick() {
        if (dropdownView == null) {
            return;
        }
        if (dropdownView.isPopupShowing()) {
            dropdownView.dismissDropDown();
        } else {
            dropdownView.showDropDown();
        }
    }
}
