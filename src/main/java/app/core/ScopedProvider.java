/*
 * Computes a value once from a ProviderSource and caches it for later calls, using double-checked
 * locking on a volatile field with a sentinel for the unset state.
 */
package app.core;

public final class ScopedProvider implements Provider, Lazy {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile ProviderSource provider;

    public ScopedProvider(ProviderSource iPublisher) {
        this.provider = iPublisher;
    }

    public static Provider provider(ProviderSource iPublisher) {
        return (Object) iPublisher instanceof ScopedProvider ? iPublisher : new ScopedProvider(iPublisher);
    }

    @Override
    public final Object get() {
        Object obj = this.instance;
        Object obj2 = UNINITIALIZED;
        if (obj == obj2) {
            synchronized (this) {
                obj = this.instance;
                if (obj == obj2) {
                    obj = this.provider.get();
                    Object obj3 = this.instance;
                    // The lock is reentrant, so a recursive get on the same thread may store a
                    // value first; the outer call rejects a result that differs from it.
                    if (obj3 != obj2 && obj3 != obj) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj3 + " & " + obj + ". This is likely due to a circular dependency.");
                    }
                    this.instance = obj;
                    // Releases the source once the value is cached; a null result is cached too,
                    // because only the sentinel means unset.
                    this.provider = null;
                }
            }
        }
        return obj;
    }
}
