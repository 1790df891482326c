// Stand-in for constraintlayout core ArrayRow as held by a SolverVariable.
package app.core;

public class OrderItem {

    public void updateFromEntry(RenderState state, DrawOrderEntry entry, boolean removeFromDefinition) {
    }

    public void updateFromItem(RenderState state, OrderItem item, boolean removeFromDefinition) {
    }
}
