// Stand-in for Guava Optional (shrunk API as called here).
package app.core;

import com.google.android.gms.cast.framework.media.CastMediaOptions;

public abstract class OptionalValue {
    // The value if present, otherwise defaultValue.
    public abstract Object getOrDefault(CastMediaOptions defaultValue);
}
