package app.core;

/**
 * invalidationListener and bandwidthSource are not set by the constructor, so they start out null.
 */
public abstract class AbstractHandler {
    public ControllerHolder invalidationListener;

    public RequestInfo bandwidthSource;

    public AbstractHandler() {
    }

    public abstract void onStart();

    public abstract void onEvent(BaseParameters ev);
}
