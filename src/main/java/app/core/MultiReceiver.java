/*
 * Dispatches broadcasts to one target, with the kind chosen at construction picking both the
 * branch and the target's type. The branches cover audio capability updates, airplane-mode and
 * connectivity changes passed on as handler messages, screen on and off, media buttons, and plain
 * notifications. Most branches ignore actions they do not expect.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.KeyEvent;

import java.util.Objects;

public final class MultiReceiver extends BroadcastReceiver {

    public final Object target;
    public final int kind;

    public MultiReceiver(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    /**
     * The network dispatcher form always uses kind 2.
     */
    public MultiReceiver(NetworkDispatcher dispatcher) {
        this.kind = 2;
        this.target = dispatcher;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0:
                ((ReceiverHelper) target).onStart();
                break;
            // Kind 1 skips the sticky broadcast replayed at registration. Only later broadcasts
            // update the capabilities, built from the intent and the monitor's audio attributes
            // and routed device.
            case 1:
                if (!isInitialStickyBroadcast()) {
                    CapabilitiesMonitor monitor = (CapabilitiesMonitor) target;
                    monitor.update(Capabilities.fromIntent(context, intent, monitor.audioAttributes, monitor.routedDevice));
                    break;
                } else {
                    break;
                }

            // Kind 2 posts work to the dispatcher's handler rather than acting here. Airplane mode
            // becomes message 10 with arg1 set to 1 or 0, sent only when the state extra is
            // present. A connectivity change becomes message 9 carrying the active NetworkInfo,
            // which may be null.
            case 2:
                NetworkDispatcher dispatcher = (NetworkDispatcher) target;
                if (intent != null) {
                    String action = intent.getAction();
                    if ("android.intent.action.AIRPLANE_MODE".equals(action)) {
                        if (intent.hasExtra("state")) {
                            boolean booleanValue = intent.getBooleanExtra("state", false);
                            Handler handler = dispatcher.handler;
                            handler.sendMessage(handler.obtainMessage(10, booleanValue ? 1 : 0, 0));
                            break;
                        } else {
                            break;
                        }
                    } else if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                        StringBuilder sharedBuilder = SharedBuffers.builder;
                        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                        Handler handler2 = dispatcher.handler;
                        handler2.sendMessage(handler2.obtainMessage(9, networkInfo));
                        break;
                    }
                }
                break;

            case 3:
                if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                    ((DismissibleDialog) target).dismiss();
                }
                break;
            // Kind 4 forwards a media-button key event to the session's controller; an intent
            // without a key event is ignored.
            case 4:
                if (Objects.equals(intent.getAction(), "android.intent.action.MEDIA_BUTTON")) {
                    KeyEvent keyEvent = intent.getParcelableExtra("android.intent.extra.KEY_EVENT");

                    if (keyEvent != null) {
                        ((ControllerHolder) ((AppSessionTracker) ((MediaButtonHost) target).session.tracker).controllerHolder).controller.dispatchMediaButtonEvent(keyEvent);
                    }
                }
                break;

            // Kind 5 wraps this receiver and the context in a ReceiverTask and runs it on the
            // target's executor instead of inside onReceive.
            case 5:
                ((StateNotifier) target).executor.execute(new ReceiverTask(this, context, 15));
                break;
            case 6:
                ((ResultSink) target).notifyChanged();
                break;
            // Kind 7 maps screen on and off to the listener's callbacks; a null or other action is
            // ignored.
            case 7:
                ScreenStateListener listener = (ScreenStateListener) target;
                String action2 = intent.getAction();
                if (action2 != null) {
                    if (action2.equals("android.intent.action.SCREEN_ON")) {
                        listener.onScreenOn();
                        break;
                    } else if (action2.equals("android.intent.action.SCREEN_OFF")) {
                        listener.onScreenOff();
                    }
                }
                break;

            // Any other kind just notifies the target, whatever the action.
            default:
                ((BroadcastTarget) target).onBroadcast();
                break;
        }
    }

}
