// Stand-in for a material insets-aware view (receives system-bar insets, shrunk API as called here).
package app.core;

public class InsetsReceiver {
    public Insets insets;
    public Insets ignoringInsets;

    public void onInsetsChanged() {
    }
}
