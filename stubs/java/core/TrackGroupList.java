// Stand-in for media3 Tracks (shrunk API as called here).
package core;

import java.util.ArrayList;
import java.util.List;

import app.core.ListCursor;

/** The player decodes nothing, so it reports no track groups. */
public final class TrackGroupList {
    public final Groups groups = new Groups();

    public static final class Groups {
        public final List<TrackGroupEntry> list = new ArrayList<>();

        public ListCursor listIterator(int index) {
            return new ListCursor(list, index);
        }
    }
}
