// Stand-in for androidx RecyclerView.State (shrunk API as called here).
package app.core;

public class RecyclerState {

    public int mItemCount;

    public final int getItemCount() {
        return mItemCount;
    }
}
