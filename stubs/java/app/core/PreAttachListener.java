// Stand-in for androidx Fragment.OnPreAttachedListener.
package app.core;

public abstract class PreAttachListener {

    public abstract void onPreAttached();
}
