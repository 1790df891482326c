// Stand-in for Cast CastMediaOptions (shrunk API as called here).
package com.google.android.gms.cast.framework.media;

public final class CastMediaOptions {
}
