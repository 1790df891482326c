// Stand-in for R8-merged library pieces (shrunk API as called here): okhttp MultipartBody.Builder (25), media3 DRM session-manager provider (12) and datatransport upload scheduler.
package app.core;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import core.DrmSessionHolder;

public final class Allocator {
    public final int kind;
    public final String boundary = UUID.randomUUID().toString();
    public String type = "multipart/mixed";
    public final List<SessionPair> parts = new ArrayList<>();

    public Allocator(int kind) {
        this.kind = kind;
    }

    public Allocator setType(String type) {
        if (!type.startsWith("multipart/")) {
            throw new IllegalArgumentException("multipart != " + type);
        }
        this.type = type;
        return this;
    }

    public Allocator addFormDataPart(String name, String value) {
        SessionState headers = new SessionState("Content-Disposition", "form-data; name=\"" + name + "\"");
        parts.add(new SessionPair(headers, new SessionConfig(null, value.getBytes(StandardCharsets.UTF_8))));
        return this;
    }

    public Allocator addFormField(String name, String value) {
        return addFormDataPart(name, value);
    }

    public RequestContext build() {
        if (parts.isEmpty()) {
            throw new IllegalStateException("Multipart body must have at least one part.");
        }
        return new RequestContext(boundary, type, new ArrayList<>(parts));
    }

    /** DRM session manager for a media item: no DRM is rebuilt here. */
    public DrmSessionHolder get(Object mediaItem) {
        return DrmSessionHolder.DEFAULT;
    }

    public static DrmSessionHolder fromConfig(Object drmConfiguration) {
        return DrmSessionHolder.DEFAULT;
    }

    /** Upload scheduling of the transport layer: nothing is uploaded here. */
    public void schedule(Object transportContext, int attempt, boolean force) {
    }
}
