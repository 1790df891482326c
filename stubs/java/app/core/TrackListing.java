// Stand-in for media3 Tracks (shrunk API as called here).
package app.core;

import java.util.ArrayList;
import java.util.List;

public class TrackListing {
    public final Groups groups = new Groups();

    /** The track groups (TrackGroupInfo entries). */
    public static final class Groups {
        public final List list = new ArrayList();

        public ListCursor listIterator(int index) {
            return new ListCursor(list, index);
        }
    }
}
