// Stand-in for media3 MediaSessionStub.SessionTask (shrunk API as called here).
package app.core;

public interface SessionTask {
    Object handleTask(SessionImpl session, ControllerRef controller, int sequence);
}
