// Stand-in for a library dialog dismissed by a click (shrunk API as called here).
package app.core;

public interface ActionDialog {
    void dismiss();
}
