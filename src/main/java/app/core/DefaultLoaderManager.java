/*
 * Loader manager bound to a host object, whose loader state lives in a LoaderStateModel obtained
 * from the given ModelStore through a ModelProvider with LoaderStateModel.FACTORY. dump writes its
 * Loaders section only when that state holds at least one entry. toString identifies both the
 * manager and its host by identity hash.
 */
package app.core;

import java.io.PrintWriter;

public final class DefaultLoaderManager extends BaseLoaderManager {

    public final Object host;

    public final LoaderStateModel viewModel;

    public DefaultLoaderManager(HasLifecycle host, ModelStore viewModelStore) {
        this.host = host;
        this.viewModel = (LoaderStateModel) new ModelProvider(viewModelStore, LoaderStateModel.FACTORY).get(LoaderStateModel.class);
    }

    public void dump(String prefix, PrintWriter writer) {
        LoaderInfoSet loaderInfoSet = this.viewModel.loaders;
        if (loaderInfoSet.size > 0) {
            writer.print(prefix);
            writer.println("Loaders:");
            if (loaderInfoSet.size <= 0) {
                return;
            }
            if (loaderInfoSet.values[0] != null) {
                throw new ClassCastException();
            }
            writer.print(prefix);
            writer.print("  #");
            writer.print(loaderInfoSet.keys[0]);
            writer.print(": ");
            throw null;
        }
    }

    @Override
    public String toString() {
        // The result looks like LoaderManager{1b6d3586MainActivity{4554617c}}, with the manager's
        // identity hash, then the host's class name and the host's identity hash.
        StringBuilder sb = new StringBuilder(128);
        sb.append("LoaderManager{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("");
        Object host = this.host;
        String simpleName = host.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so fall back to the full name with its
        // package removed; e.g. com.x.Foo$1 becomes Foo$1.
        if (simpleName.length() <= 0) {
            simpleName = host.getClass().getName();
            int last = simpleName.lastIndexOf('.');
            // Requiring last > 0 keeps a name with no dot, or one starting with a dot, whole.
            if (last > 0) {
                int last2 = last + 1;
                simpleName = simpleName.substring(last2);
            }
        }
        sb.append(simpleName);
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(host)));
        sb.append("}}");
        return sb.toString();
    }
}
