// Stand-in for androidx appcompat WindowCallbackWrapper (only passed along here).
package app.core;

import android.view.Window;

public abstract class WindowCallbackWrapper implements Window.Callback {
}
