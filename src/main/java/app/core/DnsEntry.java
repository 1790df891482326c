package app.core;

/** A server of the panel's list: title and base URL. */
public final class DnsEntry {
    public final String title;
    public final String base;

    public DnsEntry(String title, String base) {
        this.title = title;
        this.base = base;
    }

    public String getTitle() {
        return title;
    }

    public String getBase() {
        return base;
    }
}
