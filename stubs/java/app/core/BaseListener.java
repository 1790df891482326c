// Stand-in for an unidentified library listener base (method names as its implementors wrote them).
package app.core;

public abstract class BaseListener {
    public void onLoadingChanged(boolean loading) {
    }
}
