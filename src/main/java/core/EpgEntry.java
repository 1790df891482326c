package core;

/**
 * One EPG programme of a channel: start, end, Base64 title, and the start/stop epoch timestamps.
 * getStart()/getEnd() give the timestamps (epoch seconds); the labels give the start/end text.
 */
public class EpgEntry implements app.core.EpgEntry {
    public final String start;
    public final String end;
    public final String title;
    public final String startTimestamp;
    public final String stopTimestamp;

    public EpgEntry(String start, String end, String title, String startTimestamp, String stopTimestamp) {
        this.start = start;
        this.end = end;
        this.title = title;
        this.startTimestamp = startTimestamp;
        this.stopTimestamp = stopTimestamp;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getStart() {
        return startTimestamp;
    }

    @Override
    public String getEnd() {
        return stopTimestamp;
    }

    public String getStartLabel() {
        return start;
    }

    public String getEndLabel() {
        return end;
    }

    /** 1 when the programme can be replayed (catch-up). */
    @Override
    public int getCatchUpFlag() {
        return 0;
    }
}
