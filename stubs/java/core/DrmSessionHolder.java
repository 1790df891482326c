// Stand-in for media3 DrmSessionManager (shrunk API as called here).
package core;

public class DrmSessionHolder {
    public static final DrmSessionHolder DEFAULT = new DrmSessionHolder();
}
