// Stand-in for androidx lifecycle CreationExtras.Empty.
package app.core;

public final class EmptyExtras extends ExtrasMap {
    public static final EmptyExtras INSTANCE = new EmptyExtras();
}
