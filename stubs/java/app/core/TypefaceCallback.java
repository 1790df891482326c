// Stand-in for androidx.core font request callback (shrunk API as called here).
package app.core;

public interface TypefaceCallback {
    void onTypefaceResult(FontResult result);
}
