// Stand-in for okhttp Cache (shrunk API as called here): directory and size are kept, nothing is cached on disk.
package app.core;

import java.io.File;

public final class DiskCache {
    public final File directory;
    public final long maxSize;

    public DiskCache(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
    }
}
