// Stand-in for androidx lifecycle SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY (a CreationExtras key).
package app.core;

public final class ViewModelStoreOwnerKey {
}
