package app.core;

import android.view.View;

/** A row of the player's list that ClickHandler2 kind 8 selects (DnsAdapter). */
public class DnsViewHolder extends ViewHolderBase {

    public DnsViewHolder(View itemView) {
        super(itemView);
    }
}
