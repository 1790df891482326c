// Stand-in for androidx lifecycle CreationExtras.Empty (shrunk API as called here).
package app.core;

public final class ViewModelCreationExtras {
    public static final ViewModelCreationExtras EMPTY = new ViewModelCreationExtras();
}
