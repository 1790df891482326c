// Stand-in for Play services GoogleApiManager.zabq (connection holder, shrunk API as called here).
package app.core;

public class cq2 {
    public vt lastResult;

    /** onConnectionFailed */
    public void l(vt connectionResult) {
        lastResult = connectionResult;
    }
}
