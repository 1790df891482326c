// Stand-in for androidx.core AccessibilityViewCommand.ScrollToPositionArguments (shrunk API as called here).
package app.core;

public final class ScrollToPositionArguments {
}
