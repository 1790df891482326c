// Stand-in for a Play services OnCompleteListener (shrunk API as called here).
package app.core;

public interface Listener2 {
    void onComplete(Object result);
}
