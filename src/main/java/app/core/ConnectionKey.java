/*
 * An immutable value key that snapshots a builder's connection settings, plus request options and
 * callbacks, so that connections with the same settings compare and hash alike. The constructor
 * copies the builder's fields once, so reassigning a builder field afterwards does not change an
 * existing key.
 */
package app.core;

import java.util.Objects;

public final class ConnectionKey {
    public final String name;
    public final int port;
    public final String path;
    public final int version;
    public final RequestOptions options;
    public final RequestCallbacks callbacks;
    public final String token;
    public final String accountId;
    public final int flags;
    public final String region;

    public ConnectionKey(ConnectionBuilder builder, RequestOptions requestTypeAdapter, RequestCallbacks requestClickListener) {
        this.name = builder.name;
        this.port = builder.port;
        this.path = builder.path;
        this.version = builder.version;
        this.token = builder.token;
        this.accountId = builder.accountId;
        this.flags = builder.flags;
        this.region = builder.region;
        this.options = requestTypeAdapter;
        this.callbacks = requestClickListener;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ConnectionKey.class != obj.getClass()) {
            return false;
        }
        ConnectionKey connectionKey = (ConnectionKey) obj;
        // name, path and callbacks are dereferenced directly, so they must be non-null. token,
        // accountId and region go through Objects.equals and may be null. options are compared
        // with AppUtils.sameContents rather than equals.
        if (this.name.equals(connectionKey.name) && this.port == connectionKey.port && this.path.equals(connectionKey.path) && this.version == connectionKey.version && this.flags == connectionKey.flags && AppUtils.sameContents(this.options, connectionKey.options) && this.callbacks.equals(connectionKey.callbacks) && Objects.equals(this.token, connectionKey.token) && Objects.equals(this.accountId, connectionKey.accountId)) {
            return Objects.equals(this.region, connectionKey.region);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order that equals checks them, each step multiplying by
        // 31. A null token, accountId or region contributes 0.
        int hash = (HashUtil.combine(this.name, 217, 31) + this.port) * 31;
        hash = ((HashUtil.combine(this.path, hash, 31) + this.version) * 31 + this.flags) * 31;
        hash = (this.options.hashCode() + hash) * 31;
        hash = (this.callbacks.hashCode() + hash) * 31;
        hash = (hash + (this.token == null ? 0 : this.token.hashCode())) * 31;
        hash = (hash + (this.accountId == null ? 0 : this.accountId.hashCode())) * 31;
        return hash + (this.region != null ? this.region.hashCode() : 0);
    }
}
