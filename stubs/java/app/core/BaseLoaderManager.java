// Stand-in for androidx.loader LoaderManager (shrunk API as called here).
package app.core;

public abstract class BaseLoaderManager {
}
