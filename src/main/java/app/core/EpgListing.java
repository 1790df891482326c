package app.core;

/** A short-EPG listing of get_short_epg / get_simple_data_table. */
public class EpgListing extends core.EpgEntry {
    public EpgListing(String start, String end, String title, String startTimestamp, String stopTimestamp) {
        super(start, end, title, startTimestamp, stopTimestamp);
    }
}
