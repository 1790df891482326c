// Stand-in for androidx appcompat spinner popup item click (kind 0): selects the item and closes the popup.
package app.core;

import android.view.View;
import android.widget.AdapterView;

public class PopupItemClickListener implements AdapterView.OnItemClickListener {

    public final int kind;
    public final SpinnerPopupWindow popup;

    public PopupItemClickListener(int kind, SpinnerPopupWindow popup) {
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        popup.spinner.setSelection(position);
        popup.dismiss();
    }
}
