// Stand-in for picasso Picasso.Builder (shrunk API as called here).
package app.core;

import android.content.Context;

public final class ImageLoaderBuilder {
    public final Context context;
    public Object downloader;

    public ImageLoaderBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    public gl1 build() {
        return new gl1(context, downloader);
    }
}
