package app.core;

import android.content.Context;
import android.view.View;

public final class FixedUiVisibilityView extends View {
    public FixedUiVisibilityView(Context context) {
        super(context);
    }

    // Always reports that no system UI visibility flags are set.
    @Override
    public final int getWindowSystemUiVisibility() {
        return 0;
    }
}
