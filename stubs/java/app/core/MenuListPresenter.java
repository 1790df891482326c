// Stand-in for androidx appcompat ListMenuPresenter (field type only).
package app.core;

public class MenuListPresenter {
}
