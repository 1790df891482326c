// Stand-in for emoji2 FontRequestEmojiCompatConfig.FontRequestMetadataLoader (shrunk API as called here).
package app.core;

import android.content.Context;

public class FontMetadataLoader {
    public final Object lock = new Object();
    public WindowUtils callback;
    public LegacyScrollDelegate helper;
    public Context context;

    /** No font provider here: the fetch reports "not found" (1). */
    public FontInfo retrieveFontInfo() {
        return new FontInfo(null, 1);
    }

    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
