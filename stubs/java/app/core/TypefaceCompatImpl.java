// Stand-in for androidx.core TypefaceCompatBaseImpl (shrunk API as called here).
package app.core;

import android.content.Context;
import android.graphics.Typeface;

public class TypefaceCompatImpl {
    /** Builds the typeface from the font file (none is opened here). */
    public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
        return null;
    }
}
