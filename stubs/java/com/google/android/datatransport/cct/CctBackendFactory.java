// Stand-in for datatransport CctBackendFactory (shrunk API as called here).
package com.google.android.datatransport.cct;

import app.core.BackendContext;
import app.core.BackendTransport;

public final class CctBackendFactory {
    // A backend for the given creation context; this stand-in sends nothing.
    public BackendTransport create(BackendContext context) {
        return new BackendTransport() {
        };
    }
}
