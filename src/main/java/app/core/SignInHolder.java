package app.core;

import android.view.View;

/** A server (DNS) row of the sign-in screen (DnsAdapter; ClickHandler2 kind 17). */
public class SignInHolder extends ViewHolderBase {

    public SignInHolder(View itemView) {
        super(itemView);
    }
}
