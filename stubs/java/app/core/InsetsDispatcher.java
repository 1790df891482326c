// Stand-in for a material insets dispatcher that forwards insets to its receivers (shrunk API as called here).
package app.core;

import java.util.ArrayList;

public class InsetsDispatcher {
    public final ArrayList receivers = new ArrayList();
    public Insets insets;
    public Insets ignoringInsets;
}
