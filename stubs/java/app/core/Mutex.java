// Stand-in for okhttp DiskLruCache as its journal-error lambda sees it (shrunk API as called here).
package app.core;

public class Mutex {
    public boolean hasErrors;
}
