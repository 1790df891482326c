// Stand-in for media3 Util platform description (shrunk API as called here).
package app.core;

public final class PlatformUtil {
    public static final String description = PlatformInfo.description;
}
