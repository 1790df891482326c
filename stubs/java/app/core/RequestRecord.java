// Stand-in for okhttp Request.Builder under a second name (an ApiHttpClient), merged with the download queue record (shrunk API as called here).
package app.core;

public class RequestRecord extends ApiHttpClient {
    /** Download record: the item, its URL, file name and target path. */
    public Object item;
    public Object url;
    public Object name;
    public Object path;
    /** The item's extra for a record; the request's tag holder for a builder. */
    public Object extra;

    /** A request builder. The tag holder is a ChildViewFinder, whose withTag keeps it. */
    public RequestRecord() {
        this.extra = new AtomicNodeUpdaters(null, null, null, null, null);
    }

    /** A download record. */
    public RequestRecord(int kind) {
    }

    public void setUrl(String url) {
        url(url);
    }
}
