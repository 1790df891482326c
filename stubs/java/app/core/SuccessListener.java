// Stand-in for Play services OnSuccessListener (shrunk API as called here).
package app.core;

public interface SuccessListener {
    void onSuccess(Object result);
}
