package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import core.SourceConfig;
import solvedex.vibeone.activity.DownloadService;

/**
 * One name, several roles:
 * - the players' HTTP data source factory (owner: the player screen, config: PlayerConfig or
 *   SourceConfig);
 * - kind 2: the OpenVPN profile store, a JSON list under "open_vpn_profiles" in the app
 *   preferences, newest first;
 * - kind 23: the download service's callback of one queued file (config: its RequestRecord): the
 *   body is written to the record's path and name, then the service records it and moves its
 *   queue on;
 * - a plain holder of a value (value, pattern, cryptoInfo).
 */
public final class CallbackHolder implements MediaSourceFactoryFactory {
    public static final String PROFILES_KEY = "open_vpn_profiles";

    public final int kind;
    public final Object owner;
    public final Object config;
    public Object value;
    public Object pattern;
    public Object cryptoInfo;
    public Object prefs;
    public Object jsonCodec;

    public CallbackHolder(Activity activity, PlayerConfig config) {
        this.kind = 0;
        this.owner = activity;
        this.config = config;
    }

    public CallbackHolder(Activity activity, SourceConfig config) {
        this.kind = 1;
        this.owner = activity;
        this.config = config;
    }

    public CallbackHolder(Context context, int kind) {
        this.kind = kind;
        this.owner = context;
        this.config = null;
        this.prefs = context.getSharedPreferences(PrefsStore.PREFS_NAME, Context.MODE_PRIVATE);
        this.jsonCodec = new JsonCodec();
    }

    public CallbackHolder(DownloadService service, RequestRecord record, int kind) {
        this.kind = kind;
        this.owner = service;
        this.config = record;
    }

    // ---- OpenVPN profiles (kind 2) ----

    public final ArrayList getProfiles() {
        String json = ((SharedPreferences) prefs).getString(PROFILES_KEY, "");
        ArrayList profiles = new ArrayList();
        try {
            Type type = new ChannelListToken().getType();
            List list = ((JsonCodec) jsonCodec).fromJson(json, type);
            if (list != null) {
                profiles.addAll(list);
            }
        } catch (RuntimeException e) {
            // An unreadable list counts as no profiles.
        }
        return profiles;
    }

    public final void removeProfile(ChannelInfo profile) {
        ArrayList profiles = getProfiles();
        for (int i = profiles.size() - 1; i >= 0; i--) {
            if (((ChannelInfo) profiles.get(i)).getId().equals(profile.getId())) {
                profiles.remove(i);
            }
        }
        ((SharedPreferences) prefs).edit()
                .putString(PROFILES_KEY, ((JsonCodec) jsonCodec).toJson(profiles))
                .apply();
    }

    // ---- download callback (kind 23), on the call's thread ----

    public final void onResponse(RealCall call, Response response) throws IOException {
        RequestRecord record = (RequestRecord) config;
        if (!response.successful || response.body == null) {
            onFailure(call, new IOException("HTTP " + response.code));
            return;
        }
        try (OutputStream out = new FileOutputStream(new File((String) record.path, (String) record.name))) {
            out.write(response.body.bytes);
        }
        ((DownloadService) owner).finish(record, true);
    }

    public final void onFailure(RealCall call, IOException e) {
        RequestRecord record = (RequestRecord) config;
        // A partly written file is dropped.
        new File((String) record.path, (String) record.name).delete();
        ((DownloadService) owner).finish(record, false);
    }
}
