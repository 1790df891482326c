/*
 * Pairs an Android MediaRouter route with its string id; the constructor leaves attachment null,
 * and it can be assigned later.
 */
package app.core;

import android.media.MediaRouter;

public final class RouteHolder {
    public final String routeId;
    public final MediaRouter.RouteInfo routeInfo;
    public RouteAttachment attachment;

    public RouteHolder(android.media.MediaRouter.RouteInfo routeInfo, String routeId) {
        this.routeInfo = routeInfo;
        this.routeId = routeId;
    }
}
