// Stand-in for constraintlayout core ArrayRow: its terms by variable.
package app.core;

import java.util.LinkedHashMap;

public class EquationRow {

    public final LinkedHashMap<DrawOrderEntry, Float> terms = new LinkedHashMap<>();
    public float constant;
}
