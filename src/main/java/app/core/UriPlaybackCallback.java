/*
 * A callback asked whether to play a Uri, given a MultiValueHolder and a focus flag, plus a
 * dismiss notice.
 */
package app.core;

import android.net.Uri;

public interface UriPlaybackCallback {
	boolean onPlayRequested(Uri uri, MultiValueHolder playback, boolean hasFocus);
	void onDismiss();
}
