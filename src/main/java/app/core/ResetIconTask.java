/*
 * Task whose only acting mode, 0, drops the host's callback, removes the button's long-click
 * listener and refreshes its long-clickable state; other modes do nothing.
 */
package app.core;

public final class ResetIconTask extends BaseTask {
    public final int mode;

    public ResetIconTask(TaskHost taskHost, int mode) {
        super(taskHost);
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                this.host.callback = null;
                this.host.button.setOnLongClickListener(null);
                ViewHelpers.updateLongClickable(this.host.button, null);
                break;
        }
    }
}
