package app.core;

import android.content.Context;

/**
 * The channel loader of playlist logins, where categories are the playlist's groups and keyed by
 * name: a page of a group's entries, or the categories (kind 4 playlist groups, kind 1 the live
 * categories of the filter screen).
 */
public final class FilterRunner extends ChannelLoader {

    public FilterRunner(Context context, int page, String groupName, ItemLoadListener listener) {
        super(context, 0, page, groupName, 0, true, listener);
    }

    public FilterRunner(Context context, int kind, CategoryLoadListener listener) {
        super(context, kind, 0, "", 0, kind == 4, listener);
    }
}
