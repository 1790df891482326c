// Stand-in for androidx appcompat DropDownListView.
package app.core;

import android.content.Context;
import android.widget.ListView;

public class DropDownList extends ListView {

    public boolean listSelectionHidden;

    public DropDownList(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hidden) {
        listSelectionHidden = hidden;
    }
}
