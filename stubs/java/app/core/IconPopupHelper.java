// Stand-in for androidx appcompat MenuPopup (shrunk API as called here).
package app.core;

public abstract class IconPopupHelper implements MenuPresenterApi {

    public abstract void setForceShowIcon(boolean forceShow);

    public abstract void show();

    public abstract void dismiss();

    public abstract boolean isShowing();
}
