// Stand-in for androidx savedstate's registry implementation under its shrunk name (shrunk API as called here).
package app.core;

public class rl0 {
    public boolean attached;

    // performAttach: marks the registry attached.
    public void a() {
        this.attached = true;
    }
}
