// Stand-in for androidx appcompat ListPopupWindow (shrunk API as called here): a PopupWindow holding a DropDownList.
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

/**
 * Builds its list on first show and drops it below the anchor.
 */
public class ListPopup {

    public final Context context;
    public final PopupWindow popup;
    public View anchorView;
    public boolean modal;
    public AdapterView.OnItemClickListener itemClickListener;
    public DropDownList listView;
    public ListAdapter listAdapter;
    public int dropDownWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int dropDownHorizontalOffset;
    public int dropDownVerticalOffset;

    public ListPopup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this.context = context;
        this.popup = new PopupWindow(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setAdapter(ListAdapter adapter) {
        listAdapter = adapter;
        if (listView != null) {
            listView.setAdapter(adapter);
        }
    }

    /**
     * Appcompat adds the background's padding to this width; this stub does not.
     */
    public void setContentWidth(int width) {
        dropDownWidth = width;
    }

    public void setVerticalOffset(int offset) {
        dropDownVerticalOffset = offset;
    }

    public void show() {
        if (listView == null) {
            listView = new DropDownList(context);
            listView.setAdapter(listAdapter);
            listView.setOnItemClickListener(itemClickListener);
            popup.setContentView(listView);
        }
        popup.setWidth(dropDownWidth);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setFocusable(modal);
        // A popup already showing is not updated here, unlike appcompat, which resizes and moves
        // it.
        if (anchorView != null && !popup.isShowing()) {
            popup.showAsDropDown(anchorView, dropDownHorizontalOffset, dropDownVerticalOffset);
        }
    }

    public void dismiss() {
        popup.dismiss();
    }
}
