/*
 * Holds one archive programme. The EpgEntry base keeps the start, end, title and timestamps, and
 * this class adds the programme id and the archive flag.
 */
package app.core;

/** A catch-up programme of the archive EPG: start/end are "yyyy-MM-dd HH:mm:ss" text. */
public class CatchUpListing extends core.EpgEntry implements ProgramItem, EpgProgramme {
    public final String id;
    public final int hasArchive;

    /**
     * hasArchive is stored as given and returned unchanged by getCatchUpFlag.
     */
    public CatchUpListing(String id, String start, String end, String title, String startTimestamp, String stopTimestamp, int hasArchive) {
        super(start, end, title, startTimestamp, stopTimestamp);
        this.id = id;
        this.hasArchive = hasArchive;
    }

    public String getId() {
        return id;
    }

    @Override
    public String getStart() {
        return start;
    }

    @Override
    public String getEnd() {
        return end;
    }

    /**
     * getStart and getStartTime both return the same start text, so either interface reads the
     * same start.
     */
    @Override
    public String getStartTime() {
        return start;
    }

    @Override
    public int getCatchUpFlag() {
        return hasArchive;
    }
}
