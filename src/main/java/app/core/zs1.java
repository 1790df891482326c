package app.core;

import android.view.View;

/** A plain list row (the category rows of the live lists extend it). */
public class zs1 extends ViewHolderBase {

    public zs1(View itemView) {
        super(itemView);
    }
}
