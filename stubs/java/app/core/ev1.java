// Stand-in for picasso RequestCreator under its shrunk name: b = data, a() = centerCrop, h() = onlyScaleDown, c(int) = placeholder, i(int) = error, f(view, callback) and g(target) = into; c and d are recorded flags.
package app.core;

import android.net.Uri;
import android.widget.ImageView;

public class ev1 extends EventBusRequest {
    public final av1 b;
    public boolean c;
    public boolean d;

    public ev1(gl1 bus, Uri uri) {
        super(bus, uri, new av1());
        this.b = (av1) options;
    }

    public ev1 a() {
        prepare();
        return this;
    }

    public ev1 h() {
        configure();
        return this;
    }

    public ev1 c(int placeholderResId) {
        placeholder(placeholderResId);
        return this;
    }

    public ev1 i(int errorResId) {
        error(errorResId);
        return this;
    }

    public void f(ImageView target, LoadCallback callback) {
        into(target, callback);
    }

    public void g(BitmapCallback target) {
        into(target);
    }
}
