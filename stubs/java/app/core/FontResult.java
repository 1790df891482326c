// Stand-in for androidx.core FontRequestWorker.TypefaceResult (shrunk API as called here).
package app.core;

import android.graphics.Typeface;

public final class FontResult {
    public final Typeface typeface;
    // 0 on success, otherwise a failure reason.
    public final int result;

    public FontResult(int result) {
        this.typeface = null;
        this.result = result;
    }
}
