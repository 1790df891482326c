// Stand-in for constraintlayout core LinearSystem (shrunk API as called here): records variables, values and rows; no solving.
package app.core;

import java.util.ArrayList;
import java.util.HashMap;

public class LinearSolver {

    public final HashMap<WidgetAnchor, DrawOrderEntry> variables = new HashMap<>();
    public final ArrayList<EquationRow> rows = new ArrayList<>();

    public static int getObjectValue(WidgetAnchor anchor) {
        return anchor == null ? 0 : anchor.getFinalValue();
    }

    public DrawOrderEntry createVariable(WidgetAnchor anchor) {
        DrawOrderEntry variable = variables.get(anchor);
        if (variable == null) {
            variable = new DrawOrderEntry(1);
            variables.put(anchor, variable);
        }
        return variable;
    }

    public EquationRow createRow() {
        return new EquationRow();
    }

    public void addConstraint(EquationRow row) {
        rows.add(row);
    }

    public void setValue(DrawOrderEntry variable, int value) {
        variable.weight = value;
        variable.weighted = true;
    }

    /** a >= b + margin. */
    public void addGreaterThan(DrawOrderEntry a, DrawOrderEntry b, int margin, int strength) {
        EquationRow row = createRow();
        row.terms.put(a, 1.0f);
        row.terms.put(b, -1.0f);
        row.constant = -margin;
        addConstraint(row);
    }

    /** a = b + margin. */
    public void addEquality(DrawOrderEntry a, DrawOrderEntry b, int margin, int strength) {
        // Adds only the a ≥ b + margin row and ignores strength; the library adds an equality row.
        addGreaterThan(a, b, margin, strength);
    }
}
