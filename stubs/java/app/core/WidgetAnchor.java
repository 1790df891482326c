// Stand-in for constraintlayout core ConstraintAnchor (shrunk API as called here).
package app.core;

public class WidgetAnchor {

    public boolean hasFinalValue;
    public int finalValue;

    public int getFinalValue() {
        return finalValue;
    }

    public void setFinalValue(int value) {
        finalValue = value;
        hasFinalValue = true;
    }
}
