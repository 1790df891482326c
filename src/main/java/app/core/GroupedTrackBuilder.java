/*
 * Rebuilds a set of entry groups from a list of selected entries and keeps the rest of the track
 * metadata. buildGroups sorts a copy of the input. Each element's minor field picks a group from
 * groups, and its patch field picks an entry in that group. Entries go into fresh group copies,
 * one per run of consecutive elements that map to the same group. The result is a new builder with
 * the same indexes, times, flags, sort flag and settings, and only the groups replaced.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GroupedTrackBuilder implements FilterableGroups {
    public final long startTime;
    public final long endTime;
    public final boolean isSorted;
    public final int groupIndex;
    public final int trackIndex;
    public final int flags;
    public final GroupSettings settings;
    public final EntryGroup[] groups;

    public GroupedTrackBuilder(
            int groupIndex, int trackIndex, long startTime, long endTime, int paddingWidth, boolean isSorted,
            GroupSettings tracks, EntryGroup[] generatedTimedMetaInfos) {
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
        this.startTime = startTime;
        this.endTime = endTime;
        // flags holds the paddingWidth argument.
        this.flags = paddingWidth;
        this.isSorted = isSorted;
        this.settings = tracks;
        this.groups = generatedTimedMetaInfos;
    }

    @Override
    public final Object buildGroups(List entries) {
        List arrayList = new ArrayList(entries);
        Collections.sort(arrayList);

        List groupList = new ArrayList();
        List entryBuffer = new ArrayList();
        EntryGroup lastGroup = null;

        for (int i = 0; i < arrayList.size(); i++) {
            SemanticVersion timedMetaDataEntry = (SemanticVersion) arrayList.get(i);
            EntryGroup timedMetaDataGroup = this.groups[timedMetaDataEntry.minor];

            // Groups are compared by identity, so one group that shows up in two separate runs
            // gives two copies.
            if (timedMetaDataGroup != lastGroup && lastGroup != null) {
                groupList.add(lastGroup.copyWithEntries((ErrorResponse[]) entryBuffer.toArray(new ErrorResponse[0])));
                entryBuffer.clear();
            }

            entryBuffer.add(timedMetaDataGroup.entries[timedMetaDataEntry.patch]);
            lastGroup = timedMetaDataGroup;
        }

        // Flushes the last run. For an empty input lastGroup stays null, so the result has an
        // empty group array.
        if (lastGroup != null) {
            groupList.add(lastGroup.copyWithEntries((ErrorResponse[]) entryBuffer.toArray(new ErrorResponse[0])));
        }

        EntryGroup[] timedMetaDataGroups = (EntryGroup[]) groupList.toArray(new EntryGroup[0]);
        boolean sorted = this.isSorted;
        GroupSettings tracks = this.settings;

        return new GroupedTrackBuilder(
                this.groupIndex, this.trackIndex, this.startTime, this.endTime, this.flags, sorted, tracks,
                timedMetaDataGroups);
    }
}
