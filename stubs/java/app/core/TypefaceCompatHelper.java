// Stand-in for androidx.core TypefaceCompat's implementation holder (shrunk API as called here).
package app.core;

public final class TypefaceCompatHelper {
    public static final TypefaceCompatImpl impl = new TypefaceCompatImpl();
}
