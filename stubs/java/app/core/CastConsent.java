// Stand-in for Cast consent helper (its logger) (shrunk API as called here).
package app.core;

import com.google.android.gms.cast.internal.Logger;

public final class CastConsent {
    public static final Logger logger = new Logger("CastConsent");
}
