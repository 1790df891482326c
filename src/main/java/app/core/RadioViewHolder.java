package app.core;

import android.view.View;

/** A station row of the radio list (RadioAdapter; ClickHandler2 kind 13). */
public class RadioViewHolder extends ViewHolderBase {

    public RadioViewHolder(View itemView) {
        super(itemView);
    }
}
