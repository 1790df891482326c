// Stand-in for a media3 track-selection option of a group (shrunk API as called here).
package app.core;

public class GroupedOption {
    public int rank;

    public int compareRank(GroupedOption other) {
        return Integer.compare(rank, other.rank);
    }
}
