/*
 * Immutable record of one saved login. Most getters come in alias groups that return the same
 * field: getId and getUserId, getName and getAnyName, getUrl, getDns and getUserUrl, and so on.
 * Callers using either naming therefore see identical values.
 */
package app.core;

/**
 * A saved login (a row of the users table): id, display name, user, password, server URL, login
 * type (xui, stream, playlist ...) and server name.
 */
public final class LoginRequest {
    public final String userId;
    public final String anyName;
    public final String userName;
    public final String userPass;
    public final String userUrl;
    public final String userType;
    public final String serverName;

    /**
     * Values are stored as given, with no null or format checks.
     */
    public LoginRequest(String userId, String anyName, String userName, String userPass, String userUrl, String userType, String serverName) {
        this.userId = userId;
        this.anyName = anyName;
        this.userName = userName;
        this.userPass = userPass;
        this.userUrl = userUrl;
        this.userType = userType;
        this.serverName = serverName;
    }

    /** A login not yet saved (no id, no server name). */
    public LoginRequest(String anyName, String userName, String userPass, String userUrl, String userType) {
        // Empty strings stand in for the missing id and server name, so readers of those fields
        // get a string rather than null.
        this("", anyName, userName, userPass, userUrl, userType, "");
    }

    public String getUserId() {
        return userId;
    }

    public String getId() {
        return userId;
    }

    public String getAnyName() {
        return anyName;
    }

    public String getName() {
        return anyName;
    }

    public String getUserName() {
        return userName;
    }

    public String getUsername() {
        return userName;
    }

    public String getUserPass() {
        return userPass;
    }

    public String getPassword() {
        return userPass;
    }

    public String getUserUrl() {
        return userUrl;
    }

    public String getUrl() {
        return userUrl;
    }

    /**
     * Returns the same stored server URL as getUrl and getUserUrl.
     */
    public String getDns() {
        return userUrl;
    }

    public String getUserType() {
        return userType;
    }

    public String getType() {
        return userType;
    }

    public String getServerName() {
        return serverName;
    }
}
