package app.core;

import android.content.Context;

import com.devappsplay.starcinema.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Loads live TV lists from the stored catalogue, off the main thread:
 * - categories (kind 1 live: the built-in favourites "01" and recent "02" rows, then the stored
 *   categories the user did not filter out; kind 4 playlist: the playlist's groups);
 * - a page of PAGE_SIZE channels (type 1 favourites, 2 recently watched, 3 or category "0" every
 *   channel outside the adult categories, otherwise the category's channels);
 * - all channels of a category at once (the live player's channel list).
 * The result goes to the listener on the main thread: status "1" and the items, "0" on a failure.
 */
public class ChannelLoader extends ReceiverHelper {
    public static final int PAGE_SIZE = 20;

    public final Context context;
    // 0 a page of channels, 1/4 categories, 5 a category's channels in one piece
    public final int kind;
    public final int page;
    public final String categoryId;
    public final int type;
    public final boolean playlist;
    public final Object listener;

    /** A page of channels of a live category. */
    public ChannelLoader(Context context, int page, String categoryId, int type, ItemLoadListener listener) {
        this(context, 0, page, categoryId, type, false, listener);
    }

    /** The categories: kind 1 live, 4 playlist groups. */
    public ChannelLoader(Context context, int kind, ChannelListListener listener) {
        this(context, kind, 0, "", 0, kind == 4, listener);
    }

    public ChannelLoader(Context context, int kind, CategoryLoadListener listener) {
        this(context, kind, 0, "", 0, kind == 4, listener);
    }

    /** Every channel of a category (id, or group name on a playlist login). */
    public ChannelLoader(Context context, String categoryId, boolean playlist, ChannelListListener listener) {
        this(context, 5, 0, categoryId, typeOf(categoryId), playlist, listener);
    }

    protected ChannelLoader(Context context, int kind, int page, String categoryId, int type, boolean playlist, Object listener) {
        this.context = context;
        this.kind = kind;
        this.page = page;
        this.categoryId = categoryId;
        this.type = type;
        this.playlist = playlist;
        this.listener = listener;
    }

    /** The list type of a built-in category id: "01" favourites, "02" recent, "03" all. */
    public static int typeOf(String categoryId) {
        switch (categoryId) {
            case "01":
                return 1;
            case "02":
                return 2;
            case "03":
                return 3;
            default:
                return 0;
        }
    }

    @Override
    public void onPause() {
        if (listener instanceof ChannelListListener) {
            ((ChannelListListener) listener).onComplete();
        } else if (listener instanceof CategoryLoadListener) {
            ((CategoryLoadListener) listener).onStart();
        } else if (listener instanceof ItemLoadListener) {
            ((ItemLoadListener) listener).onStart();
        }
    }

    @Override
    public Object createData() {
        try {
            if (kind == 1 || kind == 4) {
                return categories(context, playlist);
            }
            ArrayList channels = channels(context, categoryId, type, playlist);
            if (kind == 5) {
                return channels;
            }
            return page(channels, page);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void handleData(Object data) {
        String status = data == null ? "0" : "1";
        ArrayList items = data == null ? new ArrayList() : (ArrayList) data;
        if (listener instanceof ChannelListListener) {
            ((ChannelListListener) listener).onResult(status, items);
        } else if (listener instanceof CategoryLoadListener) {
            ((CategoryLoadListener) listener).onEnd(status, items);
        } else if (listener instanceof ItemLoadListener) {
            ((ItemLoadListener) listener).onEnd(status, items);
        }
    }

    /** Page number p (from 1) of the list. */
    public static ArrayList page(List list, int page) {
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        ArrayList result = new ArrayList();
        for (int i = from; i < list.size() && i < from + PAGE_SIZE; i++) {
            result.add(list.get(i));
        }
        return result;
    }

    public static ArrayList categories(Context context, boolean playlist) {
        ArrayList list = new ArrayList();
        CacheStore cache = new CacheStore(context);
        if (playlist) {
            // Groups keep their first-seen order; a blank group name is "Playlist".
            LinkedHashSet<String> groups = new LinkedHashSet<>();
            for (CategoryEntry entry : cache.getPlaylistItems()) {
                String group = entry.getGroupName();
                groups.add(group == null || group.trim().isEmpty() ? "Playlist" : group);
            }
            for (String group : groups) {
                list.add(new CategoryItem(group, group, ""));
            }
            return list;
        }
        list.add(new CategoryItem("01", context.getString(R.string.favourite), ""));
        list.add(new CategoryItem("02", context.getString(R.string.recently), ""));
        StreamDatabase db = new StreamDatabase(context);
        try {
            list.addAll(cache.getFilteredCategories("json_live_cat", db.getFilterIds("filter_live")));
        } finally {
            db.close();
        }
        return list;
    }

    public static ArrayList channels(Context context, String categoryId, int type, boolean playlist) {
        ArrayList list = new ArrayList();
        CacheStore cache = new CacheStore(context);
        if (playlist) {
            for (CategoryEntry entry : cache.getPlaylistItems()) {
                String group = entry.getGroupName();
                if (group == null || group.trim().isEmpty()) {
                    group = "Playlist";
                }
                if (group.equals(categoryId)) {
                    // A playlist entry's stream id is its URL.
                    list.add(new EpgItem(entry.getName(), entry.getStreamId(), entry.getStreamIcon(), group));
                }
            }
            // The order dialog's "newest first" applies to the playlist's groups too.
            if (Boolean.TRUE.equals(cache.getBoolean("live_order"))) {
                Collections.reverse(list);
            }
            return list;
        }
        if (type == 1 || type == 2) {
            StreamDatabase db = new StreamDatabase(context);
            try {
                list.addAll(db.getLiveStreams(type == 1 ? "fav_live" : "recent_live", true));
            } finally {
                db.close();
            }
            // Recently watched: newest first
            if (type == 2) {
                Collections.reverse(list);
            }
            return list;
        }
        if (type == 3 || categoryId == null || categoryId.isEmpty() || "0".equals(categoryId)) {
            list.addAll(withoutAdult(cache, cache.getAllChannels()));
        } else {
            list.addAll(cache.getChannels(categoryId));
        }
        // "Newest first" of the order dialog shows the list from its end.
        if (Boolean.TRUE.equals(cache.getBoolean("live_order"))) {
            Collections.reverse(list);
        }
        return list;
    }

    /** The channels outside the adult categories. */
    public static ArrayList withoutAdult(CacheStore cache, List channels) {
        HashSet<String> adult = cache.l("json_live_cat");
        ArrayList list = new ArrayList();
        for (Object o : channels) {
            if (!adult.contains(((EpgItem) o).getCategoryId())) {
                list.add(o);
            }
        }
        return list;
    }
}
