// Stand-in for androidx CoordinatorLayout.Behavior.
package app.core;

public abstract class ScrollBehavior {
}
