// Stand-in for a picasso Target that puts the loaded bitmap as a view's background (BrandingUtils).
package app.core;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

public final class BackgroundTarget implements BitmapCallback {
    public final Activity activity;
    public final View view;

    public BackgroundTarget(Activity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void showPlaceholder() {
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        view.setBackground(new BitmapDrawable(activity.getResources(), bitmap));
    }
}
