// Stand-in for androidx appcompat MenuView.
package app.core;

public interface MenuViewApi {
}
