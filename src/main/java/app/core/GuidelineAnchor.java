/*
 * A single guideline inside a parent layout: one anchor stands in for every anchor slot, using top
 * when orientation is 0 and left when it is 1. addToSolver ties that anchor to a fixed distance
 * from the parent's start or end anchor, or to a fraction of the end anchor. A value fixed through
 * setResolvedValue is used instead for one pass and then cleared. After solving, updateFromSolver
 * turns the anchor's value into a widget of zero thickness that spans the parent's full width or
 * height.
 */
package app.core;

public final class GuidelineAnchor extends LayoutWidget {
    /**
     * -1 marks percent, beginOffset and endOffset as unset; addToSolver checks beginOffset first,
     * then endOffset, then percent, so only the first one set has any effect.
     */
    public float percent = -1.0f;
    public int beginOffset = -1;
    public int endOffset = -1;
    public WidgetAnchor anchor = this.topAnchor;
    public int orientation;
    public boolean resolved;

    public GuidelineAnchor() {
        this.orientation = 0;
        // Every list and array slot points at the one guideline anchor, so a lookup through any
        // slot finds it.
        this.anchorList.clear();
        this.anchorList.add(this.anchor);
        int length = this.anchorArray.length;
        for (int i = 0; i < length; i++) {
            this.anchorArray[i] = this.anchor;
        }
    }

    @Override
    public final boolean isResolvedHorizontally() {
        return this.resolved;
    }

    @Override
    public final boolean isResolvedVertically() {
        return this.resolved;
    }

    @Override
    public final boolean isBarrierAllowed() {
        return true;
    }

    @Override
    public final void updateFromSolver(LinearSolver ct, boolean isRtl) {
        if (this.parent == null) {
            return;
        }
        // With orientation 1 the value becomes the x position of a vertical line as tall as the
        // parent; otherwise it becomes the y position of a horizontal line as wide as the parent.
        int solveGraph2 = LinearSolver.getObjectValue(this.anchor);
        if (this.orientation == 1) {
            this.posX = solveGraph2;
            this.posY = 0;
            setHeight(this.parent.getHeight());
            setWidth(0);
            return;
        }
        this.posX = 0;
        this.posY = solveGraph2;
        setWidth(this.parent.getWidth());
        setHeight(0);
    }

    @Override
    public final void addToSolver(LinearSolver ct, boolean isRtl) {
        // The parent must be a WidgetContainer or null; with null the method adds nothing.
        LayoutWidget container = (WidgetContainer) this.parent;
        if (container != null) {
            // Parent anchors 2 and 4 are used as the start and end bounds for orientation 1; the
            // branch below switches to anchors 3 and 5 for orientation 0.
            WidgetAnchor solveGraph6 = container.getAnchor(2);
            WidgetAnchor solveGraph8 = container.getAnchor(4);
            LayoutWidget parentWidget = this.parent;
            // z is set when the parent's behavior on the guideline's axis equals 2; only then are
            // extra inequalities added that relate the guideline to the parent's end, and in the
            // end-offset case also to its start.
            boolean z = parentWidget != null && parentWidget.dimensionBehaviors[0] == 2;
            if (this.orientation == 0) {
                solveGraph6 = container.getAnchor(3);
                solveGraph8 = container.getAnchor(5);
                LayoutWidget parentWidget2 = this.parent;
                z = parentWidget2 != null && parentWidget2.dimensionBehaviors[1] == 2;
            }
            // A value resolved earlier is used only if the anchor really holds a final value. It
            // is then cleared through resolved = false, so the next pass builds the constraints
            // again from the offsets or percent.
            if (this.resolved) {
                WidgetAnchor solveGraph82 = this.anchor;
                if (solveGraph82.hasFinalValue) {
                    DrawOrderEntry len2 = ct.createVariable(solveGraph82);
                    ct.setValue(len2, this.anchor.getFinalValue());
                    if (this.beginOffset != -1) {
                        if (z) {
                            ct.addGreaterThan(ct.createVariable(solveGraph8), len2, 0, 5);
                        }
                    } else if (this.endOffset != -1 && z) {
                        DrawOrderEntry len3 = ct.createVariable(solveGraph8);
                        ct.addGreaterThan(len2, ct.createVariable(solveGraph6), 0, 5);
                        ct.addGreaterThan(len3, len2, 0, 5);
                    }
                    this.resolved = false;
                    return;
                }
            }
            if (this.beginOffset != -1) {
                DrawOrderEntry len4 = ct.createVariable(this.anchor);
                DrawOrderEntry len5 = ct.createVariable(solveGraph6);
                // The anchor is tied to the start anchor plus beginOffset at strength 8; for
                // example, beginOffset 40 places the guideline 40 units after the parent's start.
                ct.addEquality(len4, len5, this.beginOffset, 8);
                if (z) {
                    ct.addGreaterThan(ct.createVariable(solveGraph8), len4, 0, 5);
                }
            } else if (this.endOffset != -1) {
                DrawOrderEntry len6 = ct.createVariable(this.anchor);
                DrawOrderEntry len7 = ct.createVariable(solveGraph8);
                // endOffset is negated, so the guideline sits endOffset units before the parent's
                // end anchor.
                ct.addEquality(len6, len7, -this.endOffset, 8);
                if (z) {
                    ct.addGreaterThan(len6, ct.createVariable(solveGraph6), 0, 5);
                    ct.addGreaterThan(len7, len6, 0, 5);
                }
            } else if (this.percent != -1.0f) {
                DrawOrderEntry len8 = ct.createVariable(this.anchor);
                DrawOrderEntry len9 = ct.createVariable(solveGraph8);
                float f = this.percent;
                // The row has coefficient -1 on the guideline and percent on the parent's end
                // anchor, which relates the guideline's position to that fraction of the end
                // position.
                EquationRow row = ct.createRow();
                row.terms.put(len8, -1.0f);
                row.terms.put(len9, f);
                ct.addConstraint(row);
            }
        }
    }

    @Override
    public final WidgetAnchor getAnchor(int anchorType) {
        // anchorType is first mapped through HashUtil.ordinal. Types 1 and 3 return the guideline
        // anchor only for orientation 1, and types 2 and 4 only for orientation 0; every other
        // case returns null.
        int type = HashUtil.ordinal(anchorType);
        if (type == 1 || type == 3) {
            if (this.orientation == 1) {
                return this.anchor;
            }
            return null;
        }
        if (type == 2 || type == 4) {
            if (this.orientation == 0) {
                return this.anchor;
            }
            return null;
        }
        return null;
    }

    /**
     * The value stored here is used only by the next addToSolver pass, which then resets resolved.
     */
    public final void setResolvedValue(int value) {
        this.anchor.setFinalValue(value);
        this.resolved = true;
    }

    public final void setOrientation(int orientation) {
        // Setting the same orientation again does nothing; otherwise the guideline anchor switches
        // between left and top, and every slot is pointed at the new one.
        if (this.orientation != orientation) {
            this.orientation = orientation;
            this.anchorList.clear();
            if (this.orientation == 1) {
                this.anchor = this.leftAnchor;
            } else {
                this.anchor = this.topAnchor;
            }
            this.anchorList.add(this.anchor);
            WidgetAnchor[] solveLinearSystem = this.anchorArray;
            int len2 = solveLinearSystem.length;
            for (int solveGraph3 = 0; solveGraph3 < len2; solveGraph3++) {
                solveLinearSystem[solveGraph3] = this.anchor;
            }
        }
    }
}
