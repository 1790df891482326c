// Stand-in for a Material sheet expand runnable's holder (shrunk API as called here).
package app.core;

public class TabSwitcher {
    public final State tabState = new State();
    public Host host;

    public static final class State {
        public boolean active;
    }

    public static final class Host {
        public Sheet sheetBehavior;
    }

    public interface Sheet {
        void setState(int state, boolean animate);
    }
}
