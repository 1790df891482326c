// Stand-in for media3 DefaultLoadControl.Builder (shrunk API as called here).
package app.core;

public final class AllocatorHostBuilder {
    public boolean buildCalled;

    public final void applyDefaults() {
    }

    public final AllocatorHost build() {
        buildCalled = true;
        return new AllocatorHost();
    }
}
