/*
 * Completes a bound-service connection for a ServiceClient. onHandshake checks the binder's
 * interface descriptor against the client's, builds the service interface and moves the client's
 * state to 4 from either 2 or 3. After that it clears the last failure and notifies the connected
 * listener. onFailure reports a failure to the failed listener first and then to the client
 * itself.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.core.j52;
import app.core.ui1;

public final class ServiceConnectionHandler extends ConnectionHandlerBase {
    public final ServiceClient client;
    public final IBinder binder;

    public ServiceConnectionHandler(ServiceClient serviceConnector, int i, IBinder iBinder, Bundle bundle) {
        super(serviceConnector, i, bundle);
        this.client = serviceConnector;
        this.binder = iBinder;
    }

    /**
     * Returns false in these cases: reading the descriptor throws RemoteException, the descriptors
     * differ, no interface is created, or the client is in neither state 2 nor 3. The 3-to-4 swap
     * is tried only when the 2-to-4 swap fails.
     */
    @Override
    public final boolean onHandshake() {
        String interfaceDescriptor;
        IBinder iBinder = this.binder;
        try {
            AppUtils.checkNotNull(iBinder);
            interfaceDescriptor = iBinder.getInterfaceDescriptor();
        } catch (RemoteException e) {
            return false;
        }
        ServiceClient serviceConnector = this.client;
        if (!serviceConnector.getServiceDescriptor().equals(interfaceDescriptor)) {
            int length = String.valueOf(serviceConnector.getServiceDescriptor()).length();
            int length1 = String.valueOf(interfaceDescriptor).length();
            new StringBuilder(length + 34 + length1);
            return false;
        }
        IInterface createServiceInterface = serviceConnector.createServiceInterface(iBinder);
        if (createServiceInterface == null || !(serviceConnector.replaceState(2, 4, createServiceInterface) || serviceConnector.replaceState(3, 4, createServiceInterface))) {
            return false;
        }
        // The failure is cleared before listeners hear of the connection.
        serviceConnector.setLastFailure(null);
        ClientHolder clientHolder = serviceConnector.getConnectedListener();
        serviceConnector.getConnectionHint();
        if (clientHolder != null) {
            ((ConnectionObserver) ((j52) serviceConnector.getConnectedListener()).j).onConnected();
        }
        return true;
    }

    @Override
    public final void onFailure(ConnectionResult connectionResult) {
        ServiceClient serviceClient = this.client;
        if (serviceClient.getFailedListener() != null) {
            ((ui1) ((j52) serviceClient.getFailedListener()).j).m(connectionResult);
        }
        serviceClient.onConnectionFailed(connectionResult);
    }
}
