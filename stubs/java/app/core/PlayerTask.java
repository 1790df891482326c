// Stand-in for media3 MediaSessionStub.ControllerPlayerTask (shrunk API as called here).
package app.core;

public interface PlayerTask {
    void forwardTo(PlayerHandle player, ControllerRef controller);
}
