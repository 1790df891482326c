// Stand-in for androidx.core FontsContractCompat.FontInfo (shrunk API as called here).
package app.core;

import android.net.Uri;

public class FontInfo {
    public final Uri uri;
    public final int resultCode;

    public FontInfo(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
