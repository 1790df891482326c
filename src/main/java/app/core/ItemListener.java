package app.core;

import android.view.View;

/** A row of the downloads list (row_list_movie); its position picks the download. */
public final class ItemListener extends ViewHolderBase {

    public ItemListener(View itemView) {
        super(itemView);
    }
}
