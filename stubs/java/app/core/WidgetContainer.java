// Stand-in for constraintlayout core ConstraintWidgetContainer.
package app.core;

public class WidgetContainer extends LayoutWidget {
}
