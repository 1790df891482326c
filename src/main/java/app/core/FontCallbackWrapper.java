/*
 * Font-retrieval callback that wraps another callback. On success it first applies the typeface to
 * the stored paint through the TextAppearanceSpec, then passes the result to the delegate. On
 * failure it only forwards the reason code.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class FontCallbackWrapper extends WindowUtils {
    public final TextAppearanceSpec fontApplier;
    public final Context context;
    public final TextPaint paint;
    public final WindowUtils delegate;

    public FontCallbackWrapper(TextAppearanceSpec fontApplier, Context context, TextPaint paint, WindowUtils delegate) {
        this.fontApplier = fontApplier;
        this.context = context;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        this.delegate.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        // The typeface is applied before the delegate runs, so the delegate sees a paint that
        // already uses the new typeface.
        this.fontApplier.applyTypeface(this.context, this.paint, typeface);
        this.delegate.onFontRetrieved(typeface, fontResolvedSynchronously);
    }
}
