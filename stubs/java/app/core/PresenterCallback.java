// Stand-in for androidx appcompat MenuPresenter.Callback (method names as its implementors wrote them).
package app.core;

public interface PresenterCallback {

    void onMenuClosed(MenuBuilderApi menu, boolean allMenusAreClosing);

    boolean onMenuSelected(MenuBuilderApi subMenu);
}
