// Stand-in for R8-merged androidx runnables: kind 1 opens the overflow popup (ActionMenuPresenter.OpenOverflowRunnable), kind 8 hands a result to its listener (RequestExecutor.ReplyRunnable).
package app.core;

public class ErrorTask implements Runnable {

    public final Object owner;
    public final Object value;
    public final int kind;

    public ErrorTask(ToolbarMenuPresenter2 presenter, OverflowMenuPopup popup, int kind, boolean unused) {
        this.owner = presenter;
        this.value = popup;
        this.kind = kind;
    }

    public ErrorTask(ResultListener listener, Object result, int kind) {
        this.owner = listener;
        this.value = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            ((ResultListener) owner).accept(value);
            return;
        }
        ToolbarMenuPresenter2 presenter = (ToolbarMenuPresenter2) owner;
        OverflowMenuPopup popup = (OverflowMenuPopup) value;
        // Unlike ActionMenuPresenter's runnable, this skips the menu-mode change and window-token
        // check and tests only the popup's anchor.
        if (presenter.menuView != null && popup.anchorView != null) {
            popup.showAt(0, 0, false, false);
            presenter.overflowPopup = popup;
        }
        presenter.postedOpenRunnable = null;
    }
}
