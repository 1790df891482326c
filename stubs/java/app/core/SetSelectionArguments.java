// Stand-in for androidx.core AccessibilityViewCommand.SetSelectionArguments (shrunk API as called here).
package app.core;

public final class SetSelectionArguments {
}
