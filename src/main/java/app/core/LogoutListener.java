package app.core;

/** Confirmed logout from AppUtils' logout dialog. */
public interface LogoutListener {
    void onLogout();
}
