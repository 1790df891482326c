// Stand-in for a library dialog dismissed on screen off (shrunk API as called here).
package app.core;

public interface DismissibleDialog {
    void dismiss();
}
