// Stand-in for a library file callback outline (shrunk API as called here).
package app.core;

import java.io.File;

public final class FileHelper {
    /** Hands the file on (nothing is done with it here). */
    public static void handle(File file) {
    }
}
