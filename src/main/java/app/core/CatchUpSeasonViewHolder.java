package app.core;

import android.view.View;

/** A season row of the catch-up screen (DnsAdapter; ClickHandler2 kind 18). */
public class CatchUpSeasonViewHolder extends ViewHolderBase {

    public CatchUpSeasonViewHolder(View itemView) {
        super(itemView);
    }
}
