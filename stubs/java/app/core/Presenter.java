// Stand-in for a library presenter that refreshes its view (shrunk API as called here).
package app.core;

public class Presenter {
    public Refreshable view;

    public interface Refreshable {
        void refresh();
    }
}
