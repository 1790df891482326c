/*
 * Holds the account fields of one login as final strings, set once in the constructor and read
 * back through plain getters. No field is checked, so each may be null or empty as the caller
 * passed it.
 */
package app.core;

/** Account data of a login (user_info of the panel or server). */
public final class Credentials {
    public final String username;
    public final String password;
    public final String message;
    public final String status;
    public final String expDate;
    public final String activeConnections;
    public final String maxConnections;

    /**
     * Arguments come in field order. The connection counts stay strings, so any numeric use needs
     * parsing first.
     */
    public Credentials(String username, String password, String message, String status, String expDate, String activeConnections, String maxConnections) {
        this.username = username;
        this.password = password;
        this.message = message;
        this.status = status;
        this.expDate = expDate;
        this.activeConnections = activeConnections;
        this.maxConnections = maxConnections;
    }

    public final String getUsername() {
        return username;
    }

    public final String getPassword() {
        return password;
    }

    public final String getMessage() {
        return message;
    }

    public final String getStatus() {
        return status;
    }

    public final String getExpDate() {
        return expDate;
    }

    public final String getActiveConnections() {
        return activeConnections;
    }

    public final String getMaxConnections() {
        return maxConnections;
    }
}
