// Stand-in for a library entry ordered by rank (shrunk API as called here).
package app.core;

public class RankedEntry {
    public int rank;
}
