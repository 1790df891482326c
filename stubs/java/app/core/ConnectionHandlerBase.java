// Stand-in for Play services BaseGmsClient connection callback (shrunk API as called here).
package app.core;

import android.os.Bundle;

public abstract class ConnectionHandlerBase {
    public final ServiceClient owner;
    public final int statusCode;
    public final Bundle resolution;

    public ConnectionHandlerBase(ServiceClient owner, int statusCode, Bundle resolution) {
        this.owner = owner;
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    public abstract boolean onHandshake();

    public abstract void onFailure(ConnectionResult result);
}
