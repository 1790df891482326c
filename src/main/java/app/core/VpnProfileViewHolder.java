/*
 * Looks up the four text views of a profile row once, in the constructor, so binding code can set
 * them through the public fields without searching the row again.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import com.devappsplay.starcinema.R;

/** A saved OpenVPN profile row (row_open_vpn_profile): initial, name, source and user. */
public final class VpnProfileViewHolder extends ViewHolderBase {
    public final TextView initialView;
    public final TextView nameView;
    public final TextView sourceView;
    public final TextView userView;

    public VpnProfileViewHolder(View itemView) {
        super(itemView);
        initialView = itemView.findViewById(R.id.tv_profile_initial);
        nameView = itemView.findViewById(R.id.tv_profile_title);
        sourceView = itemView.findViewById(R.id.tv_profile_source);
        userView = itemView.findViewById(R.id.tv_profile_username);
    }
}
