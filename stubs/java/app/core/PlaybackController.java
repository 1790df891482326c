// Stand-in for media3 session controller (shrunk API as called here).
package app.core;

import java.util.ArrayList;
import java.util.List;

public class PlaybackController {
    public final Request request = new Request();
    public final State state = new State();
    public final List<Object[]> events = new ArrayList<>();

    public void prepareState() {
    }

    public PlaybackItem resolveItem(MediaItem item) {
        return new PlaybackItem(item);
    }

    public void dispatch(PlaybackItem item, int eventId, Object event) {
        events.add(new Object[] {item, eventId, event});
    }

    public static final class Request {
        public Object items = new ItemList();
    }

    public static final class State {
        public final List entries = new ArrayList();
    }
}
