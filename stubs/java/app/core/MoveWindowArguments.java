// Stand-in for androidx.core AccessibilityViewCommand.MoveWindowArguments (shrunk API as called here).
package app.core;

public final class MoveWindowArguments {
}
