// Stand-in for androidx.collection SimpleArrayMap of pending font requests (shrunk API as called here).
package app.core;

import java.util.HashMap;

public final class RequestMap extends HashMap {
}
