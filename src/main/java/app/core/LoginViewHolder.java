/*
 * Looks up the four views of one login-method row once, when the holder is created, so binding
 * code can fill them without repeated lookups.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.devappsplay.starcinema.R;

/** A login-method tile of the start screen (row_login_list): logo, title and "more" mark. */
public final class LoginViewHolder extends ViewHolderBase {
    public final View container;
    public final ImageView logoView;
    public final TextView titleView;
    public final ImageView moreView;

    public LoginViewHolder(View itemView) {
        super(itemView);
        // A field stays null if the inflated layout lacks that id, because the constructor does
        // not check.
        container = itemView.findViewById(R.id.rl_login_list);
        logoView = itemView.findViewById(R.id.iv_list_logo);
        titleView = itemView.findViewById(R.id.iv_list_title);
        moreView = itemView.findViewById(R.id.iv_more);
    }
}
