/*
 * Holds one card row's container, rounded image, title and subtitle views as public fields; the
 * constructor only passes the view to ViewHolderBase.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.material.ImageViewRound;

public final class CardViewHolder extends ViewHolderBase {
    public LinearLayout container;
    public ImageViewRound imageView;
    public TextView subtitleView;
    public TextView titleView;

    public CardViewHolder(View view) {
        super(view);
    }
}
