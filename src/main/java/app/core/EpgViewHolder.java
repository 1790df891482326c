package app.core;

import android.view.View;

/** An EPG screen's channel row (DnsAdapter rows of EPGOneActivity / EPGTwoActivity; ClickHandler2 kind 3). */
public class EpgViewHolder extends ViewHolderBase {

    public EpgViewHolder(View itemView) {
        super(itemView);
    }
}
