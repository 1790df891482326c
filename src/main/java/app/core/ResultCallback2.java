/*
 * Callback that receives one CategoryEntry through onResult when a result is ready.
 */
package app.core;

public interface ResultCallback2 {

    void onResult(CategoryEntry category);
}
