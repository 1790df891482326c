// Stand-in for androidx.core AccessibilityViewCommand.SetProgressArguments (shrunk API as called here).
package app.core;

public final class SetProgressArguments {
}
