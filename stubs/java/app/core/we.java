// Stand-in for okhttp DiskLruCache.Editor under its shrunk name (ErrorHandler calls e() = detach).
package app.core;

public class we {
    public boolean detached;

    public void e() {
        detached = true;
    }
}
