// Stand-in for androidx lifecycle SavedStateHandleAttacher (a lifecycle observer, shrunk API as called here).
package app.core;

public final class SavedStateObserver {
    public final int kind;
    public final Object provider;

    public SavedStateObserver(int kind, Object provider) {
        this.kind = kind;
        this.provider = provider;
    }
}
