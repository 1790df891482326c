// Stand-in for Cast MediaStatus (shrunk API as called here).
package com.google.android.gms.cast;

public final class MediaStatus {
}
