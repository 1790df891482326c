// Stand-in for a datatransport object holding its SQLite event store (shrunk API as called here).
package app.core;

public class StoreHolder {
    public Object store;
}
