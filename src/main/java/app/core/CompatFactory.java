/*
 * Static helpers around Android platform constructors: a RouteDiscoveryPreference builder from an
 * au1 list with active scanning off, and a CloseGuard opened with a hint telling callers to close
 * the response body.
 */
package app.core;

import android.media.RouteDiscoveryPreference;
import android.util.CloseGuard;

import app.core.au1;

public abstract class CompatFactory {
    public static RouteDiscoveryPreference.Builder createRouteDiscoveryBuilder(final au1 list) {
        return new RouteDiscoveryPreference.Builder(list, false);
    }

    public static CloseGuard createCloseGuard() {
        return new CloseGuard();
    }

    public static void noop() {
    }

    public static void openGuard(final CloseGuard closeGuard) {
        closeGuard.open("response.body().close()");
    }
}
