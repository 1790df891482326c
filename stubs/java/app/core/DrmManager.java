// Stand-in for media3 DrmSessionManager (shrunk API as called here).
package app.core;

public class DrmManager {
    public static final DrmManager NONE = new DrmManager();
}
