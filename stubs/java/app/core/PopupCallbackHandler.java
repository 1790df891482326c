// Stand-in for androidx appcompat ActionMenuPresenter.ActionMenuPopupCallback.
package app.core;

public class PopupCallbackHandler {

    public final ToolbarMenuPresenter2 presenter;

    public PopupCallbackHandler(ToolbarMenuPresenter2 presenter) {
        this.presenter = presenter;
    }
}
