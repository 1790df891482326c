// Stand-in for picasso RequestHandler.Result (type as called here).
package app.core;

import android.graphics.Bitmap;

public final class Result {
    public final Bitmap bitmap;

    public Result(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
