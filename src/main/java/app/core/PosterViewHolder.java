package app.core;

import android.view.View;
import android.widget.ImageView;

import com.devappsplay.starcinema.R;

/** A banner poster row (DeferredTask kind 0 loads the poster into image). */
public class PosterViewHolder extends ViewHolderBase {
    public final ImageView image;

    public PosterViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.iv_home_post);
    }
}
