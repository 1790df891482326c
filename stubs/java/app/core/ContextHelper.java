// Stand-in for datatransport MetadataBackendRegistry.BackendFactoryProvider (shrunk API as called here).
package app.core;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

public final class ContextHelper {
    public final int kind;
    public final Context context;

    public ContextHelper(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    // The factory registered for a backend name; only the CCT backend is bundled.
    public CctBackendFactory findBackendFactory(String name) {
        return "cct".equals(name) ? new CctBackendFactory() : null;
    }
}
