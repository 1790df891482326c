/*
 * Immutable record of one saved profile: all seven values are set once in the constructor and read
 * through getters or the public final fields. getUser and getUsername both return the same user
 * field. createdAt has no getter, so readers use the field directly.
 */
package app.core;

/** A saved OpenVPN profile (stored as JSON in the "open_vpn_profiles" list). */
public final class ChannelInfo {
    public final String id;
    public final String config;
    public final String name;
    public final String user;
    public final String password;
    public final String source;
    public final long createdAt;

    public ChannelInfo(String id, String config, String name, String user, String password, String source, long createdAt) {
        this.id = id;
        this.config = config;
        this.name = name;
        this.user = user;
        this.password = password;
        this.source = source;
        this.createdAt = createdAt;
    }

    public String getId() {
        return id;
    }

    public String getConfig() {
        return config;
    }

    public String getName() {
        return name;
    }

    public String getUser() {
        return user;
    }

    public String getUsername() {
        return user;
    }

    public String getPassword() {
        return password;
    }

    public String getSource() {
        return source;
    }
}
