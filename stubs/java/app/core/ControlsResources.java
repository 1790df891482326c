// Stand-in for media3 PlayerControlView's resources holder (shrunk API as called here).
package app.core;

import android.content.res.Resources;

public final class ControlsResources {
    public final Resources resources;

    public ControlsResources(Resources resources) {
        this.resources = resources;
    }
}
