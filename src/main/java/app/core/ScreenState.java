/*
 * Plain mutable holder for a screen's presentation state: views and a menu presenter, start and
 * end coordinates, transition and context objects, a saved Bundle and several status flags. It has
 * no behavior; callers read and write the fields directly.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

public final class ScreenState {
    public MenuListPresenter menuPresenter;
    public View contentView;
    public View anchorView;

    public int startX;
    public int startY;
    public int endX;
    public int endY;

    public DecorLayout transition;
    public ThemedContext controller;
    public MenuBuilderApi toolbar;

    public Bundle savedState;

    public boolean isActive;
    public boolean isVisible;
    public boolean isEnabled;
    public boolean isCanceled;
    public boolean isLocked;
}
