/*
 * Holds a TextPaint created with a text size of 10, next to a static ThreadLocal named cache.
 */
package app.core;

import android.text.TextPaint;

public final class TextPaintHolder implements TextPaintSource {
    public static final ThreadLocal cache = new ThreadLocal<>();

    public final TextPaint paint;

    public TextPaintHolder() {
        TextPaint textPaint = new TextPaint();
        this.paint = textPaint;
        textPaint.setTextSize(10.0f);
    }
}
