// Stand-in for media3 PlayerMessage (shrunk API as called here).
package app.core;

public class DeliveryMessage {
    public Target target;
    public int messageType;
    public Object payload;
    public boolean processed;

    public synchronized void markProcessed(boolean isDelivered) {
        processed = true;
        notifyAll();
    }

    public interface Target {
        void handleMessage(int messageType, Object payload) throws DeliveryException;
    }
}
