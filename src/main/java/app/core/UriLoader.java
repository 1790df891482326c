package app.core;

import android.net.Uri;

import java.io.IOException;

/**
 * A loader for {@code Object}s.
 */
public interface UriLoader {
    /**
     * Loads from uri as described by dataSpec. I/O failures reach the caller as IOException.
     */
    Object load(Uri uri, DataSpec2 dataSpec) throws IOException;
}
