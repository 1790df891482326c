// Stand-in for a library record ordered by ranks, label and detail (shrunk API as called here).
package app.core;

public class RankedRecord {
    public int primaryRank;
    public int secondaryRank;
    public String label = "";
    public String detail = "";
}
