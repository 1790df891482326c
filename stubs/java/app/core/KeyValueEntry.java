// Stand-in for a library key/value entry (shrunk API as called here).
package app.core;

public class KeyValueEntry {
    public Object key;
    public Object value;
}
