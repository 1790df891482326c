// Stand-in for androidx.core AccessibilityViewCommand (shrunk API as called here).
package app.core;

public interface ActionCommand {
}
