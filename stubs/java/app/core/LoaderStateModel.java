// Stand-in for androidx.loader LoaderManagerImpl.LoaderViewModel (shrunk API as called here).
package app.core;

public final class LoaderStateModel {
    public static final ModelProvider.Factory FACTORY = modelClass -> new LoaderStateModel();

    public final LoaderInfoSet loaders = new LoaderInfoSet();
}
