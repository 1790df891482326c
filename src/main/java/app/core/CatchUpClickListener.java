package app.core;

import solvedex.vibeone.activity.CatchUpEpgActivity;

/** Listener of the catch-up programme list: a tapped programme replays (ClickHandler2 case 0). */
public final class CatchUpClickListener extends CatchUpListener {

    public CatchUpClickListener(CatchUpEpgActivity activity) {
        super(activity);
    }
}
