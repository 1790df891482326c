// Stand-in for a media3 list that collects timed cues (shrunk API as called here).
package app.core;

import java.util.ArrayList;

public class EntryCollector {
    public final ArrayList entries = new ArrayList();

    public void add(CueEntry entry) {
        entries.add(entry);
    }
}
