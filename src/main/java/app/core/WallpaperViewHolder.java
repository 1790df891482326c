package app.core;

import android.view.View;

import androidx.nemosofts.material.ImageViewRound;

/** A gallery image (layout_wallpaper); MultiTypeAdapter sets its views after inflating. */
public final class WallpaperViewHolder extends ViewHolderBase {
    public ImageViewRound wallpaperView;
    public View wallpaperLayout;

    public WallpaperViewHolder(View itemView) {
        super(itemView);
    }
}
