// Stand-in for Play services OnFailureListener (shrunk API as called here).
package app.core;

public interface FailureListener {
    void onFailure(Exception e);
}
