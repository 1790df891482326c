package app.core;

import solvedex.vibeone.activity.CatchUpEpgActivity;
import solvedex.vibeone.activity.CatchUpLiveActivity;

/**
 * Listener of the catch-up screens: the catch-up channel screen hands one to its panel request
 * helper, and on the programme screen it is the programme list's listener (ClickHandler2 case 0
 * reads activity to build the timeshift URL).
 */
public class CatchUpListener {
    public final ThemedActivity host;
    public final CatchUpEpgActivity activity;

    public CatchUpListener(CatchUpLiveActivity host) {
        this.host = host;
        this.activity = null;
    }

    public CatchUpListener(CatchUpEpgActivity activity) {
        this.host = activity;
        this.activity = activity;
    }
}
