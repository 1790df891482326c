// Stand-in for media3 DefaultRenderersFactory merged with the YouTube player's IFramePlayerOptions builder (shrunk API as called here).
package app.core;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayerOptions {
    public boolean hardwareDecoding;
    public final JSONObject values;

    public PlayerOptions(Context context) {
        this.values = new JSONObject();
    }

    public PlayerOptions(JSONObject values) {
        this.values = values;
    }

    /** Sets one player variable, e.g. set(0, "controls"). */
    public final void set(int value, String name) {
        try {
            values.put(name, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
