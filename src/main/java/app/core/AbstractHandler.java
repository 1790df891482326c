package app.core;

/**
 * controller and requestInfo are not set by the constructor, so they start out null.
 */
public abstract class AbstractHandler {
    public ControllerHolder controller;

    public RequestInfo requestInfo;

    public AbstractHandler() {
    }

    public abstract void onStart();

    public abstract void onEvent(TrackSelectionParameters2 ev);
}
