/*
 * Caches the header row's name TextView, found once by resource id when the holder is built, so
 * binding code can reuse it without another lookup.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import com.devappsplay.starcinema.R;

public final class CastHeaderViewHolder extends ViewHolderBase {

    public final TextView nameView;

    public CastHeaderViewHolder(View itemView) {
        super(itemView);
        nameView = (TextView) itemView.findViewById(R.id.mr_cast_header_name);
    }
}
