// Stand-in for Play services BaseGmsClient (shrunk API as called here).
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import java.util.Collections;
import java.util.Set;

public abstract class ServiceClient {
    public int state = 1;
    public IInterface service;
    public ConnectionResult lastFailure;
    public ClientHolder connectedListener;
    public ClientHolder failedListener;

    public abstract String getServiceDescriptor();

    public abstract IInterface createServiceInterface(IBinder binder);

    public final boolean replaceState(int from, int to, IInterface service) {
        synchronized (this) {
            if (state != from) {
                return false;
            }
            state = to;
            this.service = service;
            return true;
        }
    }

    public final void setLastFailure(ConnectionResult failure) {
        lastFailure = failure;
    }

    public ClientHolder getConnectedListener() {
        return connectedListener;
    }

    public ClientHolder getFailedListener() {
        return failedListener;
    }

    public Bundle getConnectionHint() {
        return null;
    }

    public Set getScopes() {
        return Collections.emptySet();
    }

    /**
     * Does nothing in this stub, unlike Play services, which sends the service request to the
     * bound service.
     */
    public void getRemoteService(Object accountAccessor, Set scopes) {
    }

    public void onConnectionFailed(ConnectionResult result) {
        lastFailure = result;
    }
}
