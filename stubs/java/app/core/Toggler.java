// Stand-in for a library enable toggle (shrunk API as called here).
package app.core;

public interface Toggler {
    void setEnabled(boolean enabled);
}
