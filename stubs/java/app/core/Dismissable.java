// Stand-in for a library dismissable view (shrunk API as called here).
package app.core;

public interface Dismissable {
    void dismiss(Object reason);
}
