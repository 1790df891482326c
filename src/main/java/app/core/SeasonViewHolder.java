/*
 * Holds the season name TextView and its RelativeLayout container, found once by id in the row
 * view so binding can reuse them without repeated lookups.
 */
package app.core;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.devappsplay.starcinema.R;

public final class SeasonViewHolder extends ViewHolderBase {
    public final TextView seasonName;
    public final RelativeLayout seasonContainer;

    public SeasonViewHolder(View view) {
        super(view);
        this.seasonName = (TextView) view.findViewById(R.id.tv_season_name);
        this.seasonContainer = (RelativeLayout) view.findViewById(R.id.rl_season);
    }
}
