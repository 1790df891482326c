// Stand-in for androidx SimpleArrayMap of delayed animation start times (shrunk API as called here).
package app.core;

import java.util.HashMap;

public final class StartTimeMap extends HashMap<Object, Long> {
}
