// Stand-in for androidx lifecycle ViewModelStoreOwner (shrunk API as called here).
package app.core;

public interface ViewModelStoreOwner {
    ModelStore getViewModelStore();
}
