// Stand-in for androidx lifecycle ViewModelStore (shrunk API as called here).
package app.core;

import java.util.HashMap;

public class ModelStore {
    public final HashMap map = new HashMap();
}
