// Stand-in for androidx RecyclerView.State as named by the calendar layout manager.
package app.core;

public class LayoutStateInfo extends RecyclerState {
}
