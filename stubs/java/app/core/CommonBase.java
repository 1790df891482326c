// Stand-in for merged library helpers: a small base class, error reporting and Guava index checks (shrunk API as called here).
package app.core;

import android.util.Log;

public class CommonBase {
    public final int kind;

    public CommonBase(int kind) {
        this.kind = kind;
    }

    public static void report(Throwable error) {
        Log.e("CommonBase", "error", error);
    }

    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }
}
