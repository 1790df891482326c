/*
 * Orders objects of many unrelated types, with the int kind picking one rule per instance. compare
 * casts both arguments to the type that rule expects, so passing the wrong type throws
 * ClassCastException. Kind 6 creates instances of kinds 9 and 10 to choose and rank the best
 * candidates of two lists. Any kind outside 0 to 20 compares TimedEntry timestamps.
 */
package app.core;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class MultiComparator implements Comparator {

    public final int kind;

    /**
     * The activity argument is neither stored nor used, so this behaves like the one-argument
     * constructor.
     */
    public MultiComparator(ThemedActivity activity, int kind) {
        this.kind = kind;
    }

    public MultiComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object object, Object object2) {
        switch (kind) {
            // Java matches cases by value, so this default handles only the kinds not listed
            // below, even though it comes first. It sorts the oldest timestamp first.
            default:
                return Long.compare(((TimedEntry) object).timestamp, ((TimedEntry) object2).timestamp);
            case 0:
                // The arguments are swapped, so a higher priority sorts first.
                return ((ErrorResponse) object2).priority - ((ErrorResponse) object).priority;
            case 1:
                ItemKey itemKey = (ItemKey) object;
                ItemKey itemKey2 = (ItemKey) object2;
                int compare = Integer.compare(itemKey.column, itemKey2.column);
                return compare == 0 ? itemKey.subtitle.compareTo(itemKey2.subtitle) : compare;
            case 2:
                CategoryEntry categoryEntry = (CategoryEntry) object;
                CategoryEntry categoryEntry2 = (CategoryEntry) object2;
                // Unparsable or missing values count as 0
                long value2;
                if (categoryEntry2 != null && categoryEntry2.getSortValue() != null) {
                    try {
                        value2 = Long.parseLong(categoryEntry2.getSortValue().trim());
                    } catch (Exception e) {
                        value2 = 0L;
                    }
                } else {
                    value2 = 0L;
                }
                long value = 0L;
                if (categoryEntry != null && categoryEntry.getSortValue() != null) {
                    try {
                        value = Long.parseLong(categoryEntry.getSortValue().trim());
                    } catch (Exception e) {
                    }
                }
                // The arguments are swapped for descending order. With "7" first and "12" second,
                // Long.compare(12, 7) returns 1, so "12" sorts first.
                return Long.compare(value2, value);
            case 3:
                return Integer.compare(((RankedEntry) object2).rank, ((RankedEntry) object).rank);
            case 4:
                Integer first = (Integer) object;
                Integer second = (Integer) object2;
                // -1 sorts ahead of every other value and two -1s tie. The remaining values are
                // ascending, so 3, -1, 1 sorts to -1, 1, 3.
                if (first.intValue() == -1) {
                    return second.intValue() == -1 ? 0 : -1;
                }
                if (second.intValue() == -1) {
                    return 1;
                }
                return first.intValue() - second.intValue();
            case 5:
                // Each list is ranked by the area of its first element, so an empty list throws
                // IndexOutOfBoundsException.
                return Integer.compare(((ScoredFormat) ((List) object).get(0)).area, ((ScoredFormat) ((List) object2).get(0)).area);
            case 6:
                List<Candidate> list = (List) object;
                List<Candidate> list2 = (List) object2;
                // Compares the best candidate of each list under kind 9, then the list sizes, then
                // the best candidate under kind 10. A later step counts only when the earlier ones
                // tie. An empty list makes Collections.max throw NoSuchElementException.
                CompareChain comparison = CompareChain.ofResult(Candidate.compare(Collections.max(list, new MultiComparator(9)), Collections.max(list2, new MultiComparator(9)))).compareInts(list.size(), list2.size()).compareWith(Collections.max(list, new MultiComparator(10)), Collections.max(list2, new MultiComparator(10)), new MultiComparator(10));
                return comparison.result();
            case 7:
                // Finds the largest option of each list by natural ordering, then ranks those two
                // options.
                return ((RankedOption) Collections.max((List) object)).compareRank((RankedOption) Collections.max((List) object2));
            case 8:
                return ((GroupedOption) ((List) object).get(0)).compareRank((GroupedOption) ((List) object2).get(0));
            case 9:
                return Candidate.compare((Candidate) object, (Candidate) object2);
            case 10:
                Candidate candidate = (Candidate) object;
                Candidate otherCandidate = (Candidate) object2;
                boolean meetsConstraints = candidate.meetsConstraints;
                int primaryValue = candidate.primaryValue;
                ReversibleComparator order;
                // The direction depends on the first argument only. A candidate that meets its
                // constraints and is preferred uses the preferred order; any other candidate uses
                // the reverse.
                if (meetsConstraints && candidate.isPreferred) {
                    order = ComparisonOrders.preferred;
                } else {
                    order = ComparisonOrders.preferred.reverse();
                }
                CompareChain chain = CompareChainHolder.start;
                // When prioritizeValue is set, primary values are compared first in reversed
                // preferred order. After that, secondary and then primary values are compared in
                // the chosen order.
                return (candidate.parameters.prioritizeValue ? chain.compareWith(Integer.valueOf(primaryValue), Integer.valueOf(otherCandidate.primaryValue), ComparisonOrders.preferred.reverse()) : chain).compareWith(candidate.secondaryValue, otherCandidate.secondaryValue, order).compareWith(primaryValue, otherCandidate.primaryValue, order).result();
            case 11:
                byte[] bytes = (byte[]) object;
                byte[] otherBytes = (byte[]) object2;
                // Shorter arrays sort first. Arrays of equal length are compared byte by byte as
                // signed values, so {1} comes before {0, 0}, and (byte) 0x80, which is -128, comes
                // before 0.
                if (bytes.length == otherBytes.length) {
                    for (int i = 0; i < bytes.length; i++) {
                        byte current = bytes[i];
                        byte other = otherBytes[i];
                        if (current != other) {
                            return current - other;
                        }
                    }
                    return 0;
                }
                return bytes.length - otherBytes.length;
            case 12:
                LiveStream liveStream = (LiveStream) object;
                LiveStream liveStream2 = (LiveStream) object2;
                // A number that is not a plain integer throws NumberFormatException instead of
                // counting as 0.
                return Integer.compare(Integer.parseInt(liveStream.getNumber()), Integer.parseInt(liveStream2.getNumber()));
            case 13:
                return ((SortableItem) object).sortKey.compareTo(((SortableItem) object2).sortKey);
            case 14:
                EpisodeItem series = (EpisodeItem) object;
                EpisodeItem series2 = (EpisodeItem) object2;
                // Unparsable values count as 0
                String model = series2.getSortValue();
                int otherValue = 0;
                try {
                    otherValue = !(model == null) ? Integer.parseInt(model.trim()) : 0;
                } catch (Exception e) {
                }
                int intParseTest = 0;
                model = series.getSortValue();
                try {
                    intParseTest = !(model == null) ? Integer.parseInt(model.trim()) : 0;
                } catch (Exception e) {
                }
                // Descending, like kind 2, but with int values.
                return Integer.compare(otherValue, intParseTest);
            case 15:
                return Comparisons.compareValues(((KeyedEntry) object).entry.key, ((KeyedEntry) object2).entry.key);
            case 16:
                return ((IndexedSample) object).index - ((IndexedSample) object2).index;
            case 17:
                // Float.compare places NaN after every other weight.
                return Float.compare(((IndexedSample) object).weight, ((IndexedSample) object2).weight);
            case 18:
                RankedRecord record = (RankedRecord) object;
                RankedRecord otherRecord = (RankedRecord) object2;
                // Higher secondaryRank comes first, then label and detail ascending.
                int compare2 = Integer.compare(otherRecord.secondaryRank, record.secondaryRank);
                if (compare2 == 0 && (compare2 = record.label.compareTo(otherRecord.label)) == 0) {
                    compare2 = record.detail.compareTo(otherRecord.detail);
                }
                return compare2;
            case 19:
                RankedRecord left = (RankedRecord) object;
                RankedRecord right = (RankedRecord) object2;
                // Higher primaryRank comes first. Unlike kind 18, ties on label and detail also
                // sort in descending order.
                int compare3 = Integer.compare(right.primaryRank, left.primaryRank);
                if (compare3 == 0 && (compare3 = right.label.compareTo(left.label)) == 0) {
                    compare3 = right.detail.compareTo(left.detail);
                }
                return compare3;
            case 20:
                return Integer.compare(((EntryHolder) object).entry.order, ((EntryHolder) object2).entry.order);
        }
    }
}
