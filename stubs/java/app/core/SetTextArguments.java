// Stand-in for androidx.core AccessibilityViewCommand.SetTextArguments (shrunk API as called here).
package app.core;

public final class SetTextArguments {
}
