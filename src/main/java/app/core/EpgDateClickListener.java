package app.core;

import solvedex.vibeone.activity.CatchUpEpgActivity;

/**
 * Holder of the catch-up programme screen's date tabs (DnsAdapter.holder): ClickHandler2 case 18
 * reads its activity to load the programmes of the tapped day.
 */
public final class EpgDateClickListener extends CatchUpListener {

    public EpgDateClickListener(CatchUpEpgActivity activity) {
        super(activity);
    }
}
