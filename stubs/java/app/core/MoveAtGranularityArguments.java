// Stand-in for androidx.core AccessibilityViewCommand.MoveAtGranularityArguments (shrunk API as called here).
package app.core;

public final class MoveAtGranularityArguments {
}
