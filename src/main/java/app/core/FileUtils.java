package app.core;

import java.io.File;

/** File helpers of the cache clean-up (ActivityTask kind 8). */
public final class FileUtils {
    public static int flags;

    private FileUtils() {
    }

    /** Deletes everything inside dir, depth first; dir itself stays. */
    public static void deleteChildren(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteChildren(child);
            }
            child.delete();
        }
    }
}
