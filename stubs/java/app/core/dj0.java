// Stand-in for a Play services posted runnable carrying a connection result (shrunk API as called here).
package app.core;

public final class dj0 implements Runnable {
    public final Object owner;
    public final vt connectionResult;
    public final int kind;

    public dj0(Object owner, vt connectionResult, int kind, boolean unused) {
        this.owner = owner;
        this.connectionResult = connectionResult;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (owner instanceof MediaSourceFactoryProvider) {
            ((MediaSourceFactoryProvider) owner).handleConnectionResult(connectionResult);
        }
    }
}
