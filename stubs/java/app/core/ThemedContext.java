// Stand-in for androidx appcompat ContextThemeWrapper as held by a panel (field type only).
package app.core;

public class ThemedContext {
}
