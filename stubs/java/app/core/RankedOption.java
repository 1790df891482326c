// Stand-in for a media3 track-selection option compared by rank (shrunk API as called here).
package app.core;

public class RankedOption implements Comparable {
    public int rank;

    public int compareRank(RankedOption other) {
        return Integer.compare(rank, other.rank);
    }

    @Override
    public int compareTo(Object other) {
        return compareRank((RankedOption) other);
    }
}
