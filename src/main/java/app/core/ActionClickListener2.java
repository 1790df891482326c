/*
 * Forwards each click to the owner's performAction. The kind field picks a switch branch, but case
 * 0 and every other kind make the same call.
 */
package app.core;

import android.view.View;

public final class ActionClickListener2 implements View.OnClickListener {

    public final int kind;
    public final ActionHost owner;

    public ActionClickListener2(ActionHost owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.owner.performAction();
                break;
            default:
                this.owner.performAction();
                break;
        }
    }
}
