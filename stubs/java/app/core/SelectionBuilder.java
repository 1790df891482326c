// Stand-in for an unidentified library builder of SelectionState (shrunk API as called here).
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class SelectionBuilder {
    public List items = new ArrayList();
    public boolean enabled;
}
