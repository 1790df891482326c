/*
 * Lays out a menu's action items as child views of an ActionMenuView and manages the overflow
 * button and its popups. initForMenu must run first: it stores the menu and context, picks
 * maxItems from the screen configuration, and sets availableWidth to half the screen width less
 * the overflow button. flagActionItems spends that item budget and width to decide which visible
 * items go in the bar. updateMenuView then syncs the children with the items flagged with bit 32
 * and adds or removes the overflow button. showOverflowMenu queues an opening runnable, which
 * dismissPopups cancels; onCloseMenu also closes the sub-menu popup and reports to callback.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;

import com.devappsplay.starcinema.R;

import java.util.ArrayList;

public final class ToolbarMenuPresenter2 implements MenuPresenterApi {
    /**
     * The constructor's context, used when the overflow button is created.
     */
    public final Context appContext;
    public final LayoutInflater inflater;
    /**
     * Set by initForMenu and used as the context for both popups.
     */
    public Context context;
    public MenuBuilderApi menu;
    public OverflowMenuPopup overflowPopup;
    /**
     * The popup most recently opened for a sub-menu; onCloseMenu dismisses it if it is showing.
     */
    public OverflowMenuPopup subMenuPopup;
    public OverflowButton overflowButton;
    /**
     * While false, initForMenu forces reserveOverflow to true.
     */
    public boolean overflowReservedSet;
    /**
     * Marks pendingIcon as waiting to be placed on the overflow button once initForMenu creates
     * it; both are cleared after use.
     */
    public boolean hasPendingIcon;
    public Drawable pendingIcon;
    /**
     * Non-null while an overflow open is queued on the menu view; it blocks a second
     * showOverflowMenu until it is cleared.
     */
    public ErrorTask postedOpenRunnable;
    public PopupCallbackHandler popupCallback;
    public PresenterCallback callback;
    public final AccessibilityHost viewHelper;
    public final int menuLayoutId;
    public final int menuItemLayoutId;
    public MenuViewApi menuView;
    /**
     * Half the display width in pixels, set by initForMenu; the action-bar width budget starts
     * from it.
     */
    public int halfScreenWidth;
    public boolean expandedActionsExclusive;
    public boolean reserveOverflow;
    /**
     * The most action items allowed, from 2 to 5 depending on screen size.
     */
    public int maxItems;
    /**
     * Pixels left for action items once the overflow button's width is reserved.
     */
    public int availableWidth;
    /**
     * Maps a group id to whether that group already has an item in the bar during flagActionItems;
     * it is cleared at the start of each pass.
     */
    public final SparseBooleanArray groupVisibility;

    /**
     * Only the inflater, layout ids and helpers are set here; the menu, context and size limits
     * wait for initForMenu.
     */
    public ToolbarMenuPresenter2(Context context) {
        this.appContext = context;
        this.inflater = LayoutInflater.from(context);
        this.menuLayoutId = R.layout.abc_action_menu_layout;
        this.menuItemLayoutId = R.layout.abc_action_menu_item_layout;
        this.groupVisibility = new SparseBooleanArray();
        this.viewHelper = new AccessibilityHost(6, this);
    }

    /**
     * An item with its own action view, unless that view is expanded, is used as is. Otherwise a
     * recycled MenuItemViewApi or a newly inflated item view is bound to the item, given the menu
     * view as invoker, and given one shared popup callback, created lazily. Layout params are
     * converted unless they are already ExtraLayoutParams.
     */
    public final View getItemView(MenuItemData menuItemImpl, View view, ViewGroup viewGroup) {
        MenuItemViewApi actionMenuItemView;
        View actionView = menuItemImpl.getActionView();
        if (actionView == null || menuItemImpl.isExpandedActionView()) {
            if (view instanceof MenuItemViewApi) {
                actionMenuItemView = (MenuItemViewApi) view;
            } else {
                actionMenuItemView = (MenuItemViewApi) this.inflater.inflate(this.menuItemLayoutId, viewGroup, false);
            }
            actionMenuItemView.setItemData(menuItemImpl);
            ActionMenuView actionMenuView = (ActionMenuView) this.menuView;
            ((ActionMenuItemView) actionMenuItemView).setItemInvoker(actionMenuView);
            if (this.popupCallback == null) {
                this.popupCallback = new PopupCallbackHandler(this);
            }
            ((ActionMenuItemView) actionMenuItemView).setPopupCallback(this.popupCallback);
            actionView = (View) actionMenuItemView;
        }
        // Hidden items keep their view but take no space.
        actionView.setVisibility(menuItemImpl.hidden ? View.GONE : View.VISIBLE);
        ActionMenuView actionMenuView = (ActionMenuView) viewGroup;
        ViewGroup.LayoutParams layoutParams = actionView.getLayoutParams();
        actionMenuView.getClass();
        if (!(layoutParams instanceof ExtraLayoutParams)) {
            actionView.setLayoutParams(ActionMenuView.k(layoutParams));
        }
        return actionView;
    }

    @Override // app.core.MenuPresenterApi
    public final void onCloseMenu(MenuBuilderApi menuBuilderImpl, boolean z) {
        dismissPopups();
        MenuPopupHelper menuPopupHelper = this.subMenuPopup;
        if (menuPopupHelper != null && menuPopupHelper.isShowing()) {
            menuPopupHelper.popup.dismiss();
        }
        PresenterCallback callback = this.callback;
        if (callback != null) {
            callback.onMenuClosed(menuBuilderImpl, z);
        }
    }

    @Override // app.core.MenuPresenterApi
    public final boolean onItemSelected(MenuItemData menuItemImpl) {
        return false;
    }

    @Override // app.core.MenuPresenterApi
    public final boolean onSubMenuSelected(SubMenuData subMenuBuilderImpl) {
        if (subMenuBuilderImpl.hasVisibleItems()) {
            SubMenuData subMenuBuilderImpl2 = subMenuBuilderImpl;
            while (true) {
                MenuBuilderApi menuBuilderImpl = subMenuBuilderImpl2.parent;
                // Each parent that is not this.menu is cast to SubMenuData and the climb
                // continues.
                if (menuBuilderImpl != this.menu) {
                    subMenuBuilderImpl2 = (SubMenuData) menuBuilderImpl;
                } else {
                    MenuItemData item = subMenuBuilderImpl2.item;
                    ViewGroup viewGroup = (ViewGroup) this.menuView;
                    View view = null;
                    if (viewGroup != null) {
                        int childCount = viewGroup.getChildCount();
                        int i3 = 0;
                        while (true) {
                            if (i3 >= childCount) {
                                break;
                            }
                            View childAt = viewGroup.getChildAt(i3);
                            if ((childAt instanceof MenuItemViewApi) && ((MenuItemViewApi) childAt).getItemData() == item) {
                                view = childAt;
                                break;
                            }
                            i3++;
                        }
                    }
                    if (view != null) {
                        subMenuBuilderImpl.item.getClass();
                        int size = subMenuBuilderImpl.items.size();
                        // Icons are shown in the popup when any visible item has one
                        boolean forceShowIcon = false;
                        int i4 = 0;
                        while (true) {
                            if (i4 >= size) {
                                break;
                            }
                            MenuItem menuItem = subMenuBuilderImpl.getItem(i4);
                            if (menuItem.isVisible() && menuItem.getIcon() != null) {
                                forceShowIcon = true;
                                break;
                            }
                            i4++;
                        }
                        // Replaces any earlier sub-menu popup object with one anchored on the
                        // found view.
                        OverflowMenuPopup menuPopupCallbackImpl = new OverflowMenuPopup(this, this.context, subMenuBuilderImpl, view);
                        this.subMenuPopup = menuPopupCallbackImpl;
                        menuPopupCallbackImpl.forceShowIcon = forceShowIcon;
                        IconPopupHelper menuPopupHelper = menuPopupCallbackImpl.popup;
                        if (menuPopupHelper != null) {
                            menuPopupHelper.setForceShowIcon(forceShowIcon);
                        }
                        MenuPopupHelper menuPopupHelper2 = this.subMenuPopup;
                        // Shown with zero offsets; without an anchor view this throws instead of
                        // showing.
                        if (!menuPopupHelper2.isShowing()) {
                            if (menuPopupHelper2.anchorView != null) {
                                menuPopupHelper2.showAt(0, 0, false, false);
                            } else {
                                throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                            }
                        }
                        PresenterCallback callback = this.callback;
                        if (callback != null) {
                            callback.onMenuSelected(subMenuBuilderImpl);
                        }
                        return true;
                    }
                    return false;
                }
            }
        } else {
            return false;
        }
    }

    @Override // app.core.MenuPresenterApi
    public final boolean collapseItemActionView(MenuItemData menuItemImpl) {
        return false;
    }

    @Override // app.core.MenuPresenterApi
    public final void updateMenuView() {
        MenuItemData menuItemImpl;
        ViewGroup viewGroup = (ViewGroup) this.menuView;
        boolean z = false;
        int i = 0;
        if (viewGroup != null) {
            MenuBuilderApi menuBuilderImpl = this.menu;
            if (menuBuilderImpl != null) {
                menuBuilderImpl.refreshItems();
                ArrayList visibleItems = this.menu.getVisibleItems();
                int size = visibleItems.size();
                i = 0;
                for (int i2 = 0; i2 < size; i2++) {
                    MenuItemData menuItemImpl2 = (MenuItemData) visibleItems.get(i2);
                    if ((menuItemImpl2.flags & 32) == 32) {
                        View childAt = viewGroup.getChildAt(i);
                        MenuItemData itemData = childAt instanceof MenuItemViewApi ? ((MenuItemViewApi) childAt).getItemData() : null;
                        View itemView = getItemView(menuItemImpl2, childAt, viewGroup);
                        if (menuItemImpl2 != itemData) {
                            itemView.setPressed(false);
                            itemView.jumpDrawablesToCurrentState();
                        }
                        if (itemView != childAt) {
                            ViewGroup viewGroup2 = (ViewGroup) itemView.getParent();
                            if (viewGroup2 != null) {
                                viewGroup2.removeView(itemView);
                            }
                            ((ViewGroup) this.menuView).addView(itemView, i);
                        }
                        i++;
                    }
                }
            }
            // Removes the leftover children past the last action item without advancing the index,
            // stepping over the overflow button. Children [A, B, overflow, C] with i = 1 end as
            // [A, overflow].
            while (i < viewGroup.getChildCount()) {
                if (viewGroup.getChildAt(i) != this.overflowButton) {
                    viewGroup.removeViewAt(i);
                } else {
                    i++;
                }
            }
        }
        ((View) this.menuView).requestLayout();
        MenuBuilderApi menuBuilderImpl2 = this.menu;
        if (menuBuilderImpl2 != null) {
            menuBuilderImpl2.refreshItems();
            ArrayList arrayList = menuBuilderImpl2.allItems;
            int size2 = arrayList.size();
            for (int i3 = 0; i3 < size2; i3++) {
                MenuActionProvider provider = ((MenuItemData) arrayList.get(i3)).actionProvider;
            }
        }
        MenuBuilderApi menuBuilderImpl3 = this.menu;
        ArrayList arrayList2 = null;
        if (menuBuilderImpl3 != null) {
            menuBuilderImpl3.refreshItems();
            arrayList2 = menuBuilderImpl3.actionItems;
        }
        // The overflow button is needed when reserving overflow and the menu's actionItems list
        // has more than one entry, or exactly one that is not hidden.
        if (this.reserveOverflow && arrayList2 != null) {
            int size3 = arrayList2.size();
            if (size3 == 1) {
                menuItemImpl = (MenuItemData) arrayList2.get(0);
                if (!menuItemImpl.hidden) {
                    z = true;
                }
            } else if (size3 > 0) {
                z = true;
            }
        }
        if (z) {
            if (this.overflowButton == null) {
                this.overflowButton = new OverflowButton(this, this.appContext);
            }
            // The button is moved only when it is not already in this menu view, so repeated
            // updates do not add it twice.
            ViewGroup viewGroup2 = (ViewGroup) this.overflowButton.getParent();
            if (viewGroup2 != this.menuView) {
                if (viewGroup2 != null) {
                    viewGroup2.removeView(this.overflowButton);
                }
                MenuViewApi menuViewApi = this.menuView;
                OverflowButton layout = this.overflowButton;
                ActionMenuView actionMenuView = (ActionMenuView) menuViewApi;
                actionMenuView.getClass();
                ExtraLayoutParams layoutParams = ActionMenuView.j();
                // Pinned layout params mark the overflow button as fixed among the children.
                layoutParams.isPinned = true;
                actionMenuView.addView(layout, layoutParams);
            }
        } else {
            // Without an overflow, the button is removed only when it is this menu view's child;
            // the object is kept for later use.
            View view = this.overflowButton;
            if (view != null) {
                ViewParent parent = view.getParent();
                MenuViewApi menuViewApi2 = this.menuView;
                if (parent == menuViewApi2) {
                    ((ViewGroup) menuViewApi2).removeView(this.overflowButton);
                }
            }
        }
        ((ActionMenuView) this.menuView).setOverflowReserved(this.reserveOverflow);
    }

    /**
     * Returns true when something was handled: a queued open is cancelled, leaving any popup
     * alone; otherwise an existing overflow popup is dismissed if showing. Returns false only when
     * neither exists.
     */
    public final boolean dismissPopups() {
        ErrorTask runnable = this.postedOpenRunnable;
        if (runnable == null || this.menuView == null) {
            MenuPopupHelper menuPopupHelper = this.overflowPopup;
            if (menuPopupHelper != null) {
                if (menuPopupHelper.isShowing()) {
                    menuPopupHelper.popup.dismiss();
                }
                return true;
            }
            return false;
        }
        ((View) this.menuView).removeCallbacks(runnable);
        this.postedOpenRunnable = null;
        return true;
    }

    @Override // app.core.MenuPresenterApi
    public final void initForMenu(Context context, MenuBuilderApi menuBuilderImpl) {
        this.context = context;
        LayoutInflater.from(context);
        this.menu = menuBuilderImpl;
        Resources resources = context.getResources();
        if (!this.overflowReservedSet) {
            this.reserveOverflow = true;
        }
        this.halfScreenWidth = context.getResources().getDisplayMetrics().widthPixels / 2;
        Configuration configuration = context.getResources().getConfiguration();
        int i = configuration.screenWidthDp;
        // Example: 411×731 dp with smallest width 411 passes every small-screen test, then 411 <
        // 500 and 411 ≥ 360 give 3. A 320 dp width gives 2, 540×960 dp fails width < 500 and gives
        // 4, and any width above 600 dp gives 5.
        int i2 = configuration.screenHeightDp;
        // Number of action items allowed, chosen by screen size
        this.maxItems = (configuration.smallestScreenWidthDp <= 600 && i <= 600 && (i <= 960 || i2 <= 720) && (i <= 720 || i2 <= 960))
                ? ((i < 500 && (i <= 640 || i2 <= 480) && (i <= 480 || i2 <= 640)) ? (i >= 360 ? 3 : 2) : 4)
                : 5;
        // On a 1080 px wide display this starts at 540, and an overflow button measuring 126 px
        // leaves 414.
        int i3 = this.halfScreenWidth;
        if (this.reserveOverflow) {
            if (this.overflowButton == null) {
                OverflowButton actionMenuItemView = new OverflowButton(this, this.appContext);
                this.overflowButton = actionMenuItemView;
                if (this.hasPendingIcon) {
                    actionMenuItemView.setImageDrawable(this.pendingIcon);
                    this.pendingIcon = null;
                    this.hasPendingIcon = false;
                }
                // An unspecified measure spec gives the button's natural width.
                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                this.overflowButton.measure(makeMeasureSpec, makeMeasureSpec);
            }
            i3 -= this.overflowButton.getMeasuredWidth();
        } else {
            // Without a reserved overflow the button is dropped and the full half width stays
            // available.
            this.overflowButton = null;
        }
        this.availableWidth = i3;
        float density = resources.getDisplayMetrics().density;
    }

    @Override // app.core.MenuPresenterApi
    public final boolean flagActionItems() {
        ArrayList arrayList;
        int i;
        int i16;
        MenuBuilderApi menuBuilderImpl = this.menu;
        if (menuBuilderImpl != null) {
            arrayList = menuBuilderImpl.getVisibleItems();
            i = arrayList.size();
        } else {
            arrayList = null;
            i = 0;
        }
        int i5 = this.maxItems;
        int i6 = this.availableWidth;
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewGroup viewGroup = (ViewGroup) this.menuView;
        int i8 = 0;
        boolean z2 = false;
        int i9 = 0;
        for (int i10 = 0; i10 < i; i10++) {
            MenuItemData menuItemImpl = (MenuItemData) arrayList.get(i10);
            int i11 = menuItemImpl.showAsAction;
            if ((i11 & 2) == 2) {
                i8++;
            } else if ((i11 & 1) == 1) {
                i9++;
            } else {
                z2 = true;
            }
            // When expanded actions are exclusive, a hidden item sets the item budget to zero.
            if (this.expandedActionsExclusive && menuItemImpl.hidden) {
                i5 = 0;
            }
        }
        if (this.reserveOverflow && (z2 || i9 + i8 > i5)) {
            i5--;
        }
        // Slots left for if-room items after every always item is counted.
        int i17 = i5 - i8;
        SparseBooleanArray sparseBooleanArray = this.groupVisibility;
        sparseBooleanArray.clear();
        boolean z3 = false;
        int i18 = 0;
        // Always items go in unconditionally, with their measured width subtracted even if the
        // total overruns, and they claim their group.
        for (int i19 = 0; i19 < i; i19++) {
            MenuItemData menuItemImpl2 = (MenuItemData) arrayList.get(i19);
            int i20 = menuItemImpl2.showAsAction;
            boolean z4 = (i20 & 2) == 2;
            int i21 = menuItemImpl2.groupId;
            if (z4) {
                View itemView = getItemView(menuItemImpl2, null, viewGroup);
                itemView.measure(makeMeasureSpec, makeMeasureSpec);
                int measuredWidth = itemView.getMeasuredWidth();
                i6 -= measuredWidth;
                // The first measured width becomes slack: an if-room item stays when the width
                // left after it plus that slack is positive. Budget 100 with a 150 px item leaves
                // -50, and a first width of 120 gives 70 > 0, so the item is kept.
                if (i18 == 0) {
                    i18 = measuredWidth;
                }
                if (i21 != 0) {
                    sparseBooleanArray.put(i21, true);
                }
                menuItemImpl2.setInActionMenu(true);
            } else if ((i20 & 1) == 1) {
                boolean z5 = sparseBooleanArray.get(i21);
                // An item may enter the bar when if-room slots remain or its group is already in,
                // and width is left.
                if ((i17 > 0 || z5) && i6 > 0) {
                    z3 = true;
                } else {
                    z3 = false;
                }
                if (z3) {
                    View itemView2 = getItemView(menuItemImpl2, null, viewGroup);
                    itemView2.measure(makeMeasureSpec, makeMeasureSpec);
                    int measuredWidth2 = itemView2.getMeasuredWidth();
                    i6 -= measuredWidth2;
                    if (i18 == 0) {
                        i18 = measuredWidth2;
                    }
                    z3 &= i6 + i18 > 0;
                }
                if (z3 && i21 != 0) {
                    sparseBooleanArray.put(i21, true);
                } else if (z5) {
                    sparseBooleanArray.put(i21, false);
                    for (int i22 = 0; i22 < i19; i22++) {
                        MenuItemData menuItemImpl3 = (MenuItemData) arrayList.get(i22);
                        if (menuItemImpl3.groupId == i21) {
                            if ((menuItemImpl3.flags & 32) == 32) {
                                i16 = i17 + 1;
                            } else {
                                i16 = i17;
                            }
                            menuItemImpl3.setInActionMenu(false);
                            i17 = i16;
                        }
                    }
                }
                if (z3) {
                    i17--;
                }
                menuItemImpl2.setInActionMenu(z3);
            } else {
                menuItemImpl2.setInActionMenu(false);
            }
        }
        // Always reports true.
        return true;
    }

    public final boolean isOverflowMenuShowing() {
        MenuPopupHelper menuPopupHelper = this.overflowPopup;
        return menuPopupHelper != null && menuPopupHelper.isShowing();
    }

    /**
     * Opens nothing when overflow is not reserved, a popup is showing, an open is queued, menu or
     * view is missing, or the menu's actionItems list is empty. The open is posted to the menu
     * view, so it happens on a later pass of the UI thread, and dismissPopups can cancel it first.
     */
    public final boolean showOverflowMenu() {
        if (this.reserveOverflow && !isOverflowMenuShowing()) {
            MenuBuilderApi menuBuilderImpl = this.menu;
            if (menuBuilderImpl != null && this.menuView != null && this.postedOpenRunnable == null) {
                menuBuilderImpl.refreshItems();
                if (!menuBuilderImpl.actionItems.isEmpty()) {
                    OverflowMenuPopup menuPopupHelper = new OverflowMenuPopup(this, this.context, this.menu, this.overflowButton);
                    this.postedOpenRunnable = new ErrorTask(this, menuPopupHelper, 1, false);
                    ((View) this.menuView).post(this.postedOpenRunnable);
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override // app.core.MenuPresenterApi
    public final void setCallback(PresenterCallback callback) {
        throw null;
    }
}
