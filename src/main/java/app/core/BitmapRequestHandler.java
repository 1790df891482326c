/*
 * Base for handlers that load a Request into a Result, plus helpers for decode options.
 * createBitmapOptions asks for a bounds-only pass when the request has a size, and
 * calculateInSampleSize then picks the subsampling factor and switches back to a full decode.
 */
package app.core;

import android.graphics.BitmapFactory;
import android.net.NetworkInfo;

public abstract class BitmapRequestHandler {
    public abstract boolean canHandle(Request request);

    public int getRetryCount() {
        return 0;
    }

    public abstract Result load(Request request, int i);

    public boolean supportsNetwork(NetworkInfo networkInfo) {
        return false;
    }

    /**
     * Compares i3 with i and i4 with i2 using floored ratios. With i=100, i2=100, i3=400 and
     * i4=300, the ratios are 4 and 3, giving 4 under centerInside and 3 otherwise. A zero in i or
     * i2 uses only the other ratio, and no excess gives 1.
     */
    public static void calculateInSampleSize(int i, int i2, int i3, int i4, BitmapFactory.Options options, Request request) {
        int i5;
        if (i4 > i2 || i3 > i) {
            if (i2 == 0) {
                i5 = (int) Math.floor((float) i3 / i);
            } else if (i != 0) {
                int iFloor = (int) Math.floor((float) i4 / i2);
                int iFloor2 = (int) Math.floor((float) i3 / i);
                i5 = request.centerInside ? Math.max(iFloor, iFloor2) : Math.min(iFloor, iFloor2);
            } else {
                i5 = (int) Math.floor((float) i4 / i2);
            }
        } else {
            i5 = 1;
        }
        options.inSampleSize = i5;
        options.inJustDecodeBounds = false;
    }

    public static BitmapFactory.Options createBitmapOptions(Request request) {
        boolean zHasSize = request.hasSize();
        boolean z = request.config != null;
        if (zHasSize || z) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = zHasSize;
            options.inInputShareable = false;
            options.inPurgeable = false;
            if (z) {
                options.inPreferredConfig = request.config;
            }
            return options;
        }
        // Null means the request asked for neither a target size nor a config.
        return null;
    }
}
