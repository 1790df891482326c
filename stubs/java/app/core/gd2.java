// Stand-in for media3 TrackSelectionParameters.Builder (shrunk) (shrunk API as called here).
package app.core;

import java.util.HashMap;
import java.util.HashSet;

public abstract class gd2 extends ParamsBuilder {
    /** The builder fields, kept in a plain TrackSelectionParameters builder. */
    public final TrackSelectionParameters values;
    public final HashMap H;
    public final HashSet I;

    public gd2() {
        this.values = new TrackSelectionParameters();
        this.H = values.overrides;
        this.I = values.disabledTrackTypes;
    }

    public gd2(int ignored) {
        this();
    }

    /** Copies the fields of the given parameters. */
    public final void e(TrackSelectionParameters2 parameters) {
        values.init(parameters);
        H.clear();
        H.putAll(values.overrides);
        I.clear();
        I.addAll(values.disabledTrackTypes);
    }

    public final void apply(BaseParameters parameters) {
        if (parameters instanceof TrackSelectionParameters2) {
            e((TrackSelectionParameters2) parameters);
        }
    }

    public abstract void a(dd2 override);

    public abstract TrackSelectionParams2 b();

    public gd2 c() {
        H.clear();
        return this;
    }

    public gd2 d(int trackType) {
        H.values().removeIf(o -> o instanceof dd2 && ((dd2) o).a.type == trackType);
        return this;
    }

    public gd2 g(dd2 override) {
        d(override.a.type);
        H.put(override.a, override);
        return this;
    }

    public gd2 h(int trackType, boolean disabled) {
        if (disabled) {
            I.add(trackType);
        } else {
            I.remove(trackType);
        }
        return this;
    }
}
