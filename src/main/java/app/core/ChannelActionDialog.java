package app.core;

import android.app.Activity;

import java.util.HashMap;

/**
 * One name, several roles (kind): the panel request helper of a screen (kind 7: builds the form
 * body of a panel method, with the screen and its callback), the scratch setup data of an Ogg
 * stream reader (kind 28: rawData, rawConfig), and a list mapping function that puts a default in
 * place of missing values (kind 9).
 */
public final class ChannelActionDialog implements Mapper {
    public final int kind;
    public Activity activity;
    public Object callback;
    public boolean flag;
    // Ogg setup data: the packet bytes and the parsed stream config
    public Object rawData;
    public Object rawConfig;
    // Position selected on a paged list (series screen)
    public int position;
    // Mapping role
    public Object source;
    public Object defaultValue;

    public ChannelActionDialog(int kind, Activity activity, boolean flag) {
        this.kind = kind;
        this.activity = activity;
        this.flag = flag;
    }

    public ChannelActionDialog(Activity activity, Object callback, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.callback = callback;
    }

    public ChannelActionDialog(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public ChannelActionDialog(Object source, Object defaultValue, int kind) {
        this.kind = kind;
        this.source = source;
        this.defaultValue = defaultValue;
    }

    /**
     * The form body of a panel method: method_name and, when given, the user name, password, DNS
     * and page.
     */
    public final RequestContext buildRequest(String method, String userName, String password, String dns, String page) {
        HashMap map = new HashMap();
        map.put("method_name", method);
        putIfSet(map, "user_name", userName);
        putIfSet(map, "user_password", password);
        putIfSet(map, "dns_base", dns);
        putIfSet(map, "page", page);
        return PlayerUtils.buildFormBody(map);
    }

    private static void putIfSet(HashMap map, String key, String value) {
        if (value != null && !value.isEmpty()) {
            map.put(key, value);
        }
    }

    /** Records the page/tab now shown. */
    public final void scrollToPosition(int position) {
        this.position = position;
    }

    /** Mapping role: a missing value becomes the default. */
    @Override
    public Object apply(Object value) {
        return value == null ? defaultValue : value;
    }
}
