// Stand-in for androidx appcompat ActionMenuPresenter.OverflowMenuButton.
package app.core;

import android.content.Context;
import android.widget.ImageView;

public class OverflowButton extends ImageView {

    public final ToolbarMenuPresenter2 presenter;

    public OverflowButton(ToolbarMenuPresenter2 presenter, Context context) {
        super(context);
        this.presenter = presenter;
        setFocusable(true);
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        if (super.performClick()) {
            return true;
        }
        // Unlike appcompat, no click sound effect is played before the menu opens.
        presenter.showOverflowMenu();
        return true;
    }
}
