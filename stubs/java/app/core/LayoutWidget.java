// Stand-in for constraintlayout core ConstraintWidget (shrunk API as called here).
package app.core;

import java.util.ArrayList;

public class LayoutWidget {

    public final WidgetAnchor leftAnchor = new WidgetAnchor();
    public final WidgetAnchor topAnchor = new WidgetAnchor();
    public final WidgetAnchor rightAnchor = new WidgetAnchor();
    public final WidgetAnchor bottomAnchor = new WidgetAnchor();
    public final ArrayList<WidgetAnchor> anchorList = new ArrayList<>();
    public final WidgetAnchor[] anchorArray = {leftAnchor, rightAnchor, topAnchor, bottomAnchor, new WidgetAnchor(), new WidgetAnchor()};
    public final int[] dimensionBehaviors = new int[2];
    public LayoutWidget parent;
    public int posX;
    public int posY;
    public int width;
    public int height;

    public boolean isResolvedHorizontally() {
        return false;
    }

    public boolean isResolvedVertically() {
        return false;
    }

    public boolean isBarrierAllowed() {
        return false;
    }

    /**
     * This is empty here; the library's version reads the solved values back into position and
     * size.
     */
    public void updateFromSolver(LinearSolver solver, boolean isRtl) {
    }

    /**
     * This is empty here; the library adds this widget's constraint equations to the solver.
     */
    public void addToSolver(LinearSolver solver, boolean isRtl) {
    }

    /** Anchor by type: 2 left, 3 top, 4 right, 5 bottom. */
    public WidgetAnchor getAnchor(int anchorType) {
        switch (anchorType) {
            case 2:
                return leftAnchor;
            case 3:
                return topAnchor;
            case 4:
                return rightAnchor;
            case 5:
                return bottomAnchor;
            default:
                return null;
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
