package app.core;

import android.view.View;
import android.widget.TextView;

import com.devappsplay.starcinema.R;

/** A row of the VOD, kids and novelas category lists: its name; a touch selects it. */
public final class ScrollDetector extends ViewHolderBase {
    public final TextView titleView;

    public ScrollDetector(View itemView) {
        super(itemView);
        TextView title = itemView.findViewById(R.id.tv_vod_category);
        if (title == null) title = itemView.findViewById(R.id.tv_kids_category);
        if (title == null) title = itemView.findViewById(R.id.tv_novelas_category);
        this.titleView = title;
    }

    public final int getPosition() {
        return b();
    }
}
