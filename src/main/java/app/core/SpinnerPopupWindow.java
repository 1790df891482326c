/*
 * Drop-down list popup anchored to a CompatSpinner. It sizes itself from the spinner's width,
 * padding and popup background, opens as a modal, focusable window, and shows the spinner's
 * current selection as the checked row. setSize runs computeDropDownWidthAndOffset before show, so
 * the width and horizontal offset are in place when the popup opens. On the first opening, a
 * global layout listener is attached to the spinner's view tree and handed to the dismiss
 * listener.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import com.devappsplay.starcinema.R;

public final class SpinnerPopupWindow extends ListPopup implements SpinnerDropDown {
    public CharSequence prompt;
    public DropDownListAdapter adapter;
    public final CompatSpinner spinner;
    public final Rect tempRect;
    public int horizontalOffset;

    /**
     * The popup is modal and focusable so the list takes key focus; item clicks go through
     * PopupItemClickListener kind 0.
     */
    public SpinnerPopupWindow(final CompatSpinner owner, final Context context, final AttributeSet set) {
        super(context, set, R.attr.spinnerStyle, 0);
        this.tempRect = new Rect();
        this.spinner = owner;
        this.anchorView = owner;
        this.modal = true;
        this.popup.setFocusable(true);
        this.itemClickListener = new PopupItemClickListener(0, this);
    }

    @Override
    public final void setPromptText(final CharSequence prompt) {
        this.prompt = prompt;
    }

    /**
     * The value is stored as horizontalOffset and added to the horizontal drop-down offset in
     * computeDropDownWidthAndOffset.
     */
    @Override
    public final void setVerticalOffset(final int horizontalOffset) {
        this.horizontalOffset = horizontalOffset;
    }

    @Override
    public final void setSize(final int textDirection, final int textAlignment) {
        final PopupWindow popup = this.popup;
        // Whether the popup was already showing is read before show, so the layout and dismiss
        // listeners are added only on the first opening.
        final boolean showing = popup.isShowing();
        this.computeDropDownWidthAndOffset();
        // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED.
        popup.setInputMethodMode(2);
        this.show();
        final DropDownList list = this.listView;
        // Mode 1 is ListView.CHOICE_MODE_SINGLE, so setItemChecked below marks exactly one row.
        list.setChoiceMode(1);
        list.setTextDirection(textDirection);
        list.setTextAlignment(textAlignment);
        final CompatSpinner spinner = this.spinner;
        final int selectedItemPosition = spinner.getSelectedItemPosition();
        final DropDownList listView = this.listView;
        // The spinner's selected row is selected and checked only if the popup actually opened and
        // has a list.
        if (popup.isShowing() && listView != null) {
            listView.setListSelectionHidden(false);
            listView.setSelection(selectedItemPosition);
            if (listView.getChoiceMode() != 0) {
                listView.setItemChecked(selectedItemPosition, true);
            }
        }
        if (!showing) {
            final ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
            if (viewTreeObserver != null) {
                final LayoutChangeListener layoutListener = new LayoutChangeListener(1, this);
                viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
                popup.setOnDismissListener(new PopupDismissListener(this, layoutListener));
            }
        }
    }

    @Override
    public final CharSequence getTitle() {
        return this.prompt;
    }

    @Override
    public final void setAdapter(final ListAdapter adapter) {
        super.setAdapter(adapter);
        this.adapter = (DropDownListAdapter) adapter;
    }

    /**
     * Computes the content width and horizontal offset. left cancels the background's padding on
     * the start side: -padding.left for left-to-right, or +padding.right when the layout direction
     * is 1, which is right-to-left.
     */
    public final void computeDropDownWidthAndOffset() {
        final CompatSpinner spinner = this.spinner;
        final Rect padding = spinner.paddingRect;
        final PopupWindow popup = this.popup;
        final Drawable background = popup.getBackground();
        int left;
        if (background != null) {
            background.getPadding(padding);
            final boolean checked = ReflectionCompat.isReflectionChecked;
            if (spinner.getLayoutDirection() != 1) {
                left = -padding.left;
            } else {
                left = padding.right;
            }
        }
        else {
            // Without a background, the left and right padding are zeroed so the width clamp below
            // subtracts nothing.
            left = 0;
            padding.right = 0;
            padding.left = 0;
        }
        final int paddingLeft = spinner.getPaddingLeft();
        final int paddingRight = spinner.getPaddingRight();
        final int width = spinner.getWidth();
        final int widthMode = spinner.dropDownWidthMode;
        // Mode -2 uses the measured content width, capped at the screen width minus the background
        // padding and never narrower than the spinner's inner width. For example, content 1200 on
        // a 1080 screen with padding 10 and 10 is capped to 1060. A 300 px spinner with padding 20
        // and 20 has an inner width of 260, so 1060 is used.
        if (widthMode == -2) {
            int contentWidth = spinner.measureContentWidth(this.adapter, popup.getBackground());
            final int widthPixels = spinner.getContext().getResources().getDisplayMetrics().widthPixels;
            final int padLeft = padding.left;
            final int padRight = padding.right;
            int clampedWidth = contentWidth;
            if (contentWidth > widthPixels - padLeft - padRight) {
                clampedWidth = widthPixels - padLeft - padRight;
            }
            this.setContentWidth(Math.max(clampedWidth, width - paddingLeft - paddingRight));
        }
        else if (widthMode == -1) {
            // Mode -1 matches the spinner's inner width; any other value is passed to
            // setContentWidth as given.
            this.setContentWidth(width - paddingLeft - paddingRight);
        }
        else {
            this.setContentWidth(widthMode);
        }
        final boolean checkedAgain = ReflectionCompat.isReflectionChecked;
        int offset;
        // Right-to-left places the popup at the spinner's width minus paddingRight and the
        // drop-down width, less the extra offset. Left-to-right starts at paddingLeft plus the
        // offset. For example, paddingLeft 20, horizontalOffset 0 and a background left padding of
        // 8 give 20 + 0 - 8 = 12.
        if (spinner.getLayoutDirection() == 1) {
            offset = width - paddingRight - this.dropDownWidth - this.horizontalOffset + left;
        }
        else {
            offset = paddingLeft + this.horizontalOffset + left;
        }
        this.dropDownHorizontalOffset = offset;
    }
}
