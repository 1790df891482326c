// Stand-in for material TextAppearance (shrunk API as called here).
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public class TextAppearanceSpec {

    public float textSize;

    public void applyTypeface(Context context, TextPaint paint, Typeface typeface) {
        paint.setTypeface(typeface);
        if (textSize > 0) {
            paint.setTextSize(textSize);
        }
    }
}
