package app.core;

/** Listener of a panel method call (RequestTask type 4): before the call, then its reply. */
public interface ApiResultListener {
    void onLoading();

    /** success "1" when the call went through; tag and msg are the panel's success and MSG. */
    void onResult(String success, String tag, String msg);
}
