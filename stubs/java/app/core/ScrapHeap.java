// Stand-in for androidx RecyclerView.RecycledViewPool.ScrapData (shrunk API as called here).
package app.core;

import java.util.ArrayList;

public final class ScrapHeap {

    public final ArrayList<ViewHolderBase> scrapHeap = new ArrayList<>();
    /** The same list under the other name its callers use. */
    public final ArrayList<ViewHolderBase> heap = scrapHeap;
    public int maxScrap = 5;
}
