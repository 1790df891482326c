// Stand-in for androidx lifecycle SavedStateHandleSupport.DEFAULT_ARGS_KEY (a CreationExtras key).
package app.core;

public final class DefaultArgsKey {
    public final int kind;

    public DefaultArgsKey(int kind) {
        this.kind = kind;
    }
}
