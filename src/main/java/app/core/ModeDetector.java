package app.core;

import android.view.View;

/** A poster row whose touch selects it (SelectionTouchListener mode 1 reads its position). */
public class ModeDetector extends ViewHolderBase {

    public ModeDetector(View itemView) {
        super(itemView);
    }

    public final int getPosition() {
        return b();
    }
}
