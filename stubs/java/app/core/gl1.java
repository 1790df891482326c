// Stand-in for picasso Picasso under its shrunk name: f() = get, g(path) = load, a(view) and b(view) = cancelRequest, c(tag) = cancelTag. ImageLoaderBuilder builds the singleton as a gl1.
package app.core;

import android.content.Context;
import android.widget.ImageView;

public class gl1 extends EventBus {
    public gl1(Context context, Object downloader) {
        super(context, downloader);
    }

    public static gl1 f() {
        return (gl1) get();
    }

    public ev1 g(String path) {
        return new ev1(this, parse(path));
    }

    public void a(ImageView view) {
        cancel(view);
    }

    public void b(ImageView view) {
        cancel(view);
    }

    public void c(Object tag) {
        cancelTag(tag);
    }
}
