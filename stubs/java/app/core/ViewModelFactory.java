// Stand-in for androidx lifecycle ViewModelProvider.Factory of SavedStateHandlesVM (shrunk API as called here).
package app.core;

public final class ViewModelFactory {
    public final int kind;

    public ViewModelFactory(int kind) {
        this.kind = kind;
    }

    public Object create(Class modelClass) {
        return new SavedStateHandlesVM();
    }
}
