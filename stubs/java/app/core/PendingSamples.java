// Stand-in for media3 pending samples (shrunk API as called here).
package app.core;

import java.util.ArrayList;

public final class PendingSamples {
    public final ArrayList items = new ArrayList();
}
