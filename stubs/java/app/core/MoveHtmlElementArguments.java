// Stand-in for androidx.core AccessibilityViewCommand.MoveHtmlElementArguments (shrunk API as called here).
package app.core;

public final class MoveHtmlElementArguments {
}
