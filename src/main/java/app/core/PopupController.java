/*
 * Contract for a popup list attached to a host view. It covers showing state and dismissal, the
 * list adapter, background, title and prompt text, horizontal and vertical offsets, and size.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface PopupController {

    void dismiss();

    Drawable getBackground();

    int getHorizontalOffset();

    int getSelectedItemPosition();

    CharSequence getTitle();

    boolean isShowing();

    void setAdapter(ListAdapter adapter);

    void setBackgroundDrawable(Drawable background);

    void setHorizontalOffset(int offset);

    void setPromptText(CharSequence hintText);

    void setSize(int width, int height);

    void setVerticalOffset(int verticalOffset);

    void setWidth(int width);
}
