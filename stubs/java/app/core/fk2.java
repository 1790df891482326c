// Stand-in for androidx ViewCompat's static view map (shrunk name).
package app.core;

import java.util.WeakHashMap;

public final class fk2 {

    public static final WeakHashMap a = ViewTagStore.viewMap;
}
