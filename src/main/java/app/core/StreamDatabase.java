/*
 * Keeps the app's accounts, favourites, recently watched lists, resume positions, content filters,
 * DNS entries, single stream URLs and download records in one SQLite database, and turns rows into
 * the model objects the screens use. The per-user tables are filtered by the id that the shared
 * PrefsStore reports as current, read again on every call, so a query follows whichever account is
 * active at that moment. Text that may hold names, URLs or credentials is passed through the
 * AppSessionTracker codec: encode before insert, decode after read, with sanitize turning null or
 * undecodable values into empty strings. Accounts are compared through two keys built from
 * credentials and server URL, and saveUser, findUserId, getUsers and removeDuplicateUsers use them
 * together so the same login is not kept twice. Most methods catch their own exceptions and fall
 * back to false, zero, "0", an empty string or an empty list.
 */
package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

/**
 * SQLiteOpenHelper subclass that asks for its writable database once, in the constructor, and
 * keeps that handle in a field; every method outside onCreate and onUpgrade works through that one
 * handle instead of asking the helper again.
 */
public final class StreamDatabase extends SQLiteOpenHelper {

    /**
     * Used by getDownloads and isDownloaded to find the external files directory under which
     * downloaded files live.
     */
    public final Context context;
    /**
     * Obtained by getWritableDatabase in the constructor, which is also where onCreate or
     * onUpgrade run on first open or on a schema number change; released by close().
     */
    public final SQLiteDatabase database;
    /**
     * Codec for stored text: values go through encode before insert and through decode after read,
     * so a column written through it has to be read through it too, either directly or through
     * sanitize.
     */
    public final AppSessionTracker textCodec;
    /**
     * Supplies getCurrentUserId, which filters filters, favourites, recents, seek rows and
     * download inserts to the active account; the value is fetched on each call, never cached
     * here.
     */
    public final PrefsStore session;
    // The same session under the name the series screen reads.
    public final PrefsStore prefs;
    /**
     * Projection for filter_live, filter_movie and filter_series; hasFilter and getFilterIds query
     * with it.
     */
    public final String[] filterColumns = new String[]{"id", "user_id", "filter_id"};
    /**
     * Projection for fav_live and recent_live; hasStream uses it for whatever table it is given,
     * so that table needs all five columns.
     */
    public final String[] liveColumns = new String[]{"id", "user_id", "name", "stream_id", "stream_icon"};
    /**
     * Projection for fav_movie and recent_movie; the extra rating column means a query with it
     * fails on the live tables.
     */
    public final String[] movieColumns = new String[]{"id", "user_id", "name", "stream_id", "stream_icon", "rating"};
    /**
     * Projection for fav_series and recent_series, which key rows by series_id and keep a cover
     * instead of a stream icon.
     */
    public final String[] seriesColumns = new String[]{"id", "user_id", "name", "series_id", "cover", "rating"};
    /**
     * Projection for the single table of named stream URLs read by getSingles.
     */
    public final String[] singleColumns = new String[]{"id", "any_name", "single_url"};
    /**
     * Projection shared by movie_seek and epi_seek; seek and seek_full are both stored as text and
     * parsed back to int on read.
     */
    public final String[] seekColumns = new String[]{"id", "user_id", "stream_id", "title", "seek", "seek_full"};
    /**
     * Projection shared by tbl_dns_xui and tbl_dns_stream, the two DNS tables with identical
     * layout.
     */
    public final String[] dnsColumns = new String[]{"id", "dns_title", "dns_base"};
    /**
     * Projection shared by download_movie and download_episode.
     */
    public final String[] downloadColumns = new String[]{"id", "user_id", "name", "stream_id", "stream_icon", "video_url", "container", "temp_name"};
    /**
     * Projection for users, including server_name, which the constructor adds when a database
     * lacks it.
     */
    public final String[] userColumns = new String[]{"user_id", "any_name", "user_name", "user_pass", "user_url", "user_type", "server_name"};
    /**
     * Projection matching the select_page table that onCreate creates.
     */
    public final String[] selectPageColumns = new String[]{"id", "select_page_id", "title", "redirect_type", "page_data"};

    /**
     * The file name and schema number 2 are fixed; raising that number makes onUpgrade drop and
     * recreate every table. Because the database is opened here, constructing an instance can
     * create or rebuild the schema and does disk work on the calling thread.
     */
    public StreamDatabase(Context context) {
        super(context, "APPLICATION_ID_examplesoft.db", null, 2);
        this.textCodec = new AppSessionTracker(context);
        this.context = context;
        // session and prefs below hold this same PrefsStore, so a current user id set through
        // either name is seen by both.
        this.session = new PrefsStore(context, 18);
        this.prefs = this.session;
        // getWritableDatabase runs onCreate for a new file or onUpgrade when the stored schema
        // number differs, all before the column check that follows.
        this.database = getWritableDatabase();

        // Older databases lack the server_name column; add it when missing.
        boolean hasServerName = false;
        try {
            Cursor cursor = this.database.rawQuery("PRAGMA table_info(users)", null);
            try {
                if (cursor.moveToFirst()) {
                    do {
                        if ("server_name".equals(cursor.getString(cursor.getColumnIndexOrThrow("name")))) {
                            hasServerName = true;
                            break;
                        }
                    } while (cursor.moveToNext());
                }
                if (!hasServerName) {
                    // Rows that existed before the ALTER get null in the new column; getUsers
                    // reads it through sanitize, which turns null into an empty string.
                    this.database.execSQL("ALTER TABLE users ADD COLUMN server_name TEXT");
                }
                cursor.close();
            } catch (Throwable e) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                }
                // Rethrown after the cursor is closed, then swallowed by the outer catch, so
                // construction never fails on this check; a column that could not be added is
                // simply tried again the next time an instance is built.
                throw e;
            }
        } catch (Exception e) {
        }
    }

    public static String normalizeServerUrl(String url) {
        if (url == null) {
            url = "";
        }
        String trimmed = url.trim().replace(" ", "");
        if (trimmed.isEmpty()) {
            return "";
        }
        if (!trimmed.startsWith("http://") && !trimmed.startsWith("https://")) {
            trimmed = "http://" + trimmed;
        }
        while (trimmed.endsWith("/")) {
            trimmed = trimmed.substring(0, trimmed.length() - 1);
        }
        // 15 is the length of "/player_api.php", so the cut keeps everything before that slash;
        // only one trailing copy is removed.
        String stripped = trimmed.endsWith("/player_api.php") ? trimmed.substring(0, trimmed.length() - 15) : trimmed;
        return stripped.toLowerCase();
    }

    /**
     * Lighter form used for stored account URLs: case and scheme are kept, spaces become %20
     * instead of being removed, and trailing slashes are stripped. Example: " my host/ " trims to
     * "my host/", encodes to "my%20host/" and ends as "my%20host". Null becomes an empty string.
     */
    public static String cleanUrl(String url) {
        if (url == null) {
            url = "";
        }
        String cleaned = url.trim().replace(" ", "%20");
        while (cleaned.endsWith("/")) {
            cleaned = cleaned.substring(0, cleaned.length() - 1);
        }
        return cleaned;
    }

    // Key made of user name, password, bare host (no scheme, path or port) and user type.
    public static String buildUserHostKey(String userName, String userPass, String userUrl, String userType) {
        String name = userName == null ? "" : userName;
        String pass = userPass == null ? "" : userPass;
        String url = userUrl == null ? "" : userUrl;
        String type = userType == null ? "" : userType;
        String host = url.trim().replace(" ", "");
        if (host.isEmpty()) {
            host = "";
        } else {
            // Only a lowercase scheme prefix is recognised; the path cut below runs before the
            // port cut, so "box:8080/x" loses both parts.
            if (host.startsWith("https://")) {
                host = host.substring(8);
            } else if (host.startsWith("http://")) {
                host = host.substring(7);
            }
            if (host.contains("/")) {
                host = host.substring(0, host.indexOf("/"));
            }
            if (host.contains(":")) {
                host = host.split(":", 2)[0];
            }
            host = host.toLowerCase().trim();
        }
        return name.trim() + "|" + pass.trim() + "|" + host + "|" + type.trim().toLowerCase();
    }

    public static String buildUserKey(String userName, String userPass, String userUrl, String userType) {
        String name = userName == null ? "" : userName;
        String pass = userPass == null ? "" : userPass;
        String url = userUrl == null ? "" : userUrl;
        String type = userType == null ? "" : userType;
        return name.trim() + "|" + pass.trim() + "|" + cleanUrl(url).toLowerCase() + "|" + type.trim().toLowerCase();
    }

    /**
     * Returns a Boolean object; null filterId gives FALSE without querying. The filter id is bound
     * as an argument while the current user id is joined into the selection text. Query errors are
     * not caught here, so callers other than removeFilter see them.
     */
    public final Boolean hasFilter(String table, String filterId) {
        if (filterId == null) {
            return Boolean.FALSE;
        }
        Cursor cursor = this.database.query(table, this.filterColumns, "filter_id=? AND user_id=" + this.session.getCurrentUserId(), new String[]{filterId}, null, null, null);
        try {
            boolean found = cursor.getCount() > 0;
            cursor.close();
            return found;
        } catch (Throwable e) {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable closeError) {
                    e.addSuppressed(closeError);
                }
            }
            throw e;
        }
    }

    /**
     * True when the current user has at least one row in table with this stream_id; any query
     * error, such as a table without a stream_id column, gives false.
     */
    public final boolean hasStream(String table, String streamId) {
        if (streamId == null) {
            return false;
        }
        try {
            Cursor cursor = this.database.query(table, this.liveColumns, "user_id=" + this.session.getCurrentUserId() + " AND stream_id=?", new String[]{streamId}, null, null, null);
            try {
                boolean found = cursor.moveToFirst();
                cursor.close();
                return found;
            } catch (Throwable e) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                }
                throw e;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Same check as hasStream but with the movie projection, so it answers only for tables that
     * also have a rating column; on any other table the query fails and the result is false.
     */
    public final boolean hasMovieStream(String table, String streamId) {
        if (streamId == null) {
            return false;
        }
        try {
            Cursor cursor = this.database.query(table, this.movieColumns, "user_id=" + this.session.getCurrentUserId() + " AND stream_id=?", new String[]{streamId}, null, null, null);
            try {
                boolean found = cursor.getCount() > 0;
                cursor.close();
                return found;
            } catch (Throwable e) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                }
                throw e;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Matches user, stream and title, all three bound as arguments. The title's apostrophes are
     * replaced by %27 first because insertSeek stores titles that way, so the same raw title
     * always reaches its row.
     */
    public final boolean hasSeekEntry(String table, String streamId, String title) {
        if (streamId == null || title == null) {
            return false;
        }
        try {
            Cursor cursor = this.database.query(table, this.seekColumns, "user_id=? AND stream_id=? AND title=?", new String[]{this.session.getCurrentUserId(), streamId, title.replace("'", "%27")}, null, null, null);
            try {
                boolean found = cursor.moveToFirst();
                cursor.close();
                return found;
            } catch (Throwable e) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                }
                throw e;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Series counterpart of hasStream, keyed by series_id with the series projection; null id or a
     * query error gives false.
     */
    public final boolean hasSeriesEntry(String table, String seriesId) {
        if (seriesId == null) {
            return false;
        }
        try {
            Cursor cursor = this.database.query(table, this.seriesColumns, "user_id=" + this.session.getCurrentUserId() + " AND series_id=?", new String[]{seriesId}, null, null, null);
            try {
                boolean found = cursor.getCount() > 0;
                cursor.close();
                return found;
            } catch (Throwable e) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                }
                throw e;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public final String findUserId(LoginRequest loginRequest) {
        String userKey = buildUserKey(loginRequest.getUserName(), loginRequest.getUserPass(), loginRequest.getUserUrl(), loginRequest.getUserType());
        String hostKey = buildUserHostKey(loginRequest.getUserName(), loginRequest.getUserPass(), loginRequest.getUserUrl(), loginRequest.getUserType());
        try {
            Cursor cursor = this.database.query("users", this.userColumns, null, null, null, null, "user_id ASC");
            try {
                if (cursor.moveToFirst()) {
                    do {
                        String userId = cursor.getString(cursor.getColumnIndex("user_id"));
                        String userName = sanitize(cursor.getString(cursor.getColumnIndex("user_name")));
                        String userPass = sanitize(cursor.getString(cursor.getColumnIndex("user_pass")));
                        String userUrl = sanitize(cursor.getString(cursor.getColumnIndex("user_url")));
                        String userType = cursor.getString(cursor.getColumnIndex("user_type"));
                        if (userKey.equals(buildUserKey(userName, userPass, userUrl, userType)) || (!hostKey.isEmpty() && hostKey.equals(buildUserHostKey(userName, userPass, userUrl, userType)))) {
                            cursor.close();
                            return userId;
                        }
                    } while (cursor.moveToNext());
                }
                cursor.close();
            } catch (Throwable e) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                }
                throw e;
            }
        } catch (Exception e) {
        }
        return "0";
    }

    /**
     * Case-insensitive lookup on the trimmed title; returns the decoded base URL of the lowest-id
     * matching row, or an empty string for a blank title, no match or a query error. Titles are
     * stored encoded, so each is decoded through sanitize before comparing, and " Main " matches a
     * stored "main".
     */
    public final String findDnsBase(String table, String title) {
        if (title.trim().isEmpty()) {
            return "";
        }
        try {
            Cursor cursor = this.database.query(table, this.dnsColumns, null, null, null, null, "id ASC");
            try {
                if (cursor.moveToFirst()) {
                    do {
                        String dnsTitle = sanitize(cursor.getString(cursor.getColumnIndex("dns_title")));
                        String dnsBase = sanitize(cursor.getString(cursor.getColumnIndex("dns_base")));
                        if (title.trim().equalsIgnoreCase(dnsTitle != null ? dnsTitle.trim() : "")) {
                            cursor.close();
                            return dnsBase != null ? dnsBase : "";
                        }
                    } while (cursor.moveToNext());
                }
                cursor.close();
            } catch (Throwable e) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                }
                throw e;
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * tbl_dns_xui is searched first and tbl_dns_stream only when that gives a blank title, so an
     * address present in both tables resolves to the tbl_dns_xui title.
     */
    public final String resolveDns(String url) {
        String title = findDnsTitle("tbl_dns_xui", url);
        if (title == null || title.trim().isEmpty()) {
            title = findDnsTitle("tbl_dns_stream", url);
        }
        return title != null ? title.trim() : "";
    }

    public final String findDnsTitle(String table, String url) {
        String normalizedUrl = normalizeServerUrl(url);
        if (normalizedUrl.isEmpty()) {
            return "";
        }
        try {
            Cursor cursor = this.database.query(table, this.dnsColumns, null, null, null, null, "id ASC");
            try {
                if (cursor.moveToFirst()) {
                    do {
                        String dnsTitle = sanitize(cursor.getString(cursor.getColumnIndex("dns_title")));
                        if (normalizedUrl.equals(normalizeServerUrl(sanitize(cursor.getString(cursor.getColumnIndex("dns_base"))))) && dnsTitle != null && !dnsTitle.trim().isEmpty()) {
                            String result = dnsTitle.trim();
                            cursor.close();
                            return result;
                        }
                    } while (cursor.moveToNext());
                }
                cursor.close();
            } catch (Throwable e) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                }
                throw e;
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Joins the current user's filter ids with commas, newest row first: rows with ids 1, 2 and 3
     * holding filters 7, 8 and 9 give "9,8,7", and no rows give an empty string. Query errors are
     * not caught here.
     */
    public final String getFilterIds(String table) {
        StringBuilder sb = new StringBuilder();
        String selection = "user_id=" + this.session.getCurrentUserId();
        Cursor cursor = this.database.query(table, this.filterColumns, selection, null, null, null, "id DESC", null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    sb.append(cursor.getString(cursor.getColumnIndex("filter_id")));
                } while (cursor.moveToNext());
            }
            cursor.close();
            return sb.toString();
        } catch (Throwable e) {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable closeError) {
                    e.addSuppressed(closeError);
                }
            }
            throw e;
        }
    }

    /**
     * Builds one EpgItem per row of the current user, with the stored icon decoded; ascending
     * appends ASC to the id ordering. On an error partway through, the rows already added are
     * returned.
     */
    public final ArrayList getLiveStreams(String table, boolean ascending) {
        ArrayList list = new ArrayList();
        try {
            String selection = "user_id=" + this.session.getCurrentUserId();
            Cursor cursor = this.database.query(table, this.liveColumns, selection, null, null, null, "id" + (ascending ? " ASC" : ""));
            try {
                if (cursor.moveToFirst()) {
                    do {
                        list.add(new EpgItem(cursor.getString(cursor.getColumnIndex("name")), cursor.getString(cursor.getColumnIndex("stream_id")), this.textCodec.decode(cursor.getString(cursor.getColumnIndex("stream_icon"))), ""));
                    } while (cursor.moveToNext());
                }
                cursor.close();
            } catch (Throwable e) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                }
                throw e;
            }
        } catch (Exception e) {
        }
        return list;
    }

    /**
     * Builds one CategoryEntry per movie row of the current user in id order, icon decoded and
     * rating passed as stored; errors return the rows collected so far.
     */
    public final ArrayList getMovies(String table) {
        ArrayList list = new ArrayList();
        try {
            Cursor cursor = this.database.query(table, this.movieColumns, "user_id=" + this.session.getCurrentUserId(), null, null, null, "id ASC");
            try {
                if (cursor.moveToFirst()) {
                    do {
                        list.add(new CategoryEntry(cursor.getString(cursor.getColumnIndex("name")), cursor.getString(cursor.getColumnIndex("stream_id")), this.textCodec.decode(cursor.getString(cursor.getColumnIndex("stream_icon"))), cursor.getString(cursor.getColumnIndex("rating")), "", ""));
                    } while (cursor.moveToNext());
                }
                cursor.close();
            } catch (Throwable e) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                }
                throw e;
            }
        } catch (Exception e) {
        }
        return list;
    }

    /**
     * A missing column, a null or an empty stored value falls back to "0". A non-numeric value
     * makes parseInt throw NumberFormatException, which the outer catch also turns into 0: stored
     * "90500" gives 90500, stored "abc" gives 0, and no row gives 0.
     */
    public final int getSeek(String table, String streamId, String title) {
        if (streamId == null || title == null) {
            return 0;
        }
        try {
            Cursor cursor = this.database.query(table, this.seekColumns, "user_id=? AND stream_id=? AND title=?", new String[]{this.session.getCurrentUserId(), streamId, title.replace("'", "%27")}, null, null, null);
            String value = "0";
            try {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex("seek");
                    String stored = columnIndex != -1 ? cursor.getString(columnIndex) : value;
                    if (stored != null) {
                        value = stored.isEmpty() ? value : stored;
                    }
                    cursor.close();
                    return Integer.parseInt(value);
                }
                cursor.close();
                return 0;
            } catch (Throwable e) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                }
                throw e;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Same lookup and fallbacks as getSeek but reads seek_full; insertSeek writes both columns
     * into one row, so the two values always share the same user, stream and title key.
     */
    public final int getSeekFull(String table, String streamId, String title) {
        if (streamId == null || title == null) {
            return 0;
        }
        try {
            Cursor cursor = this.database.query(table, this.seekColumns, "user_id=? AND stream_id=? AND title=?", new String[]{this.session.getCurrentUserId(), streamId, title.replace("'", "%27")}, null, null, null);
            String value = "0";
            try {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex("seek_full");
                    String stored = columnIndex != -1 ? cursor.getString(columnIndex) : value;
                    if (stored != null) {
                        value = stored.isEmpty() ? value : stored;
                    }
                    cursor.close();
                    return Integer.parseInt(value);
                }
                cursor.close();
                return 0;
            } catch (Throwable e) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                }
                throw e;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Builds one EpisodeItem per series row of the current user in id order, with the cover
     * decoded; errors return the rows collected so far.
     */
    public final ArrayList getSeries(String table) {
        ArrayList list = new ArrayList();
        try {
            Cursor cursor = this.database.query(table, this.seriesColumns, "user_id=" + this.session.getCurrentUserId(), null, null, null, "id ASC");
            try {
                if (cursor.moveToFirst()) {
                    do {
                        list.add(new EpisodeItem(cursor.getString(cursor.getColumnIndex("name")), cursor.getString(cursor.getColumnIndex("series_id")), this.textCodec.decode(cursor.getString(cursor.getColumnIndex("cover"))), cursor.getString(cursor.getColumnIndex("rating")), ""));
                    } while (cursor.moveToNext());
                }
                cursor.close();
            } catch (Throwable e) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                }
                throw e;
            }
        } catch (Exception e) {
        }
        return list;
    }

    /**
     * DNS entries are not filtered by user, so every account sees the same list; both title and
     * base are decoded, in id order.
     */
    public final ArrayList getDnsList(String table) {
        ArrayList list = new ArrayList();
        try {
            Cursor cursor = this.database.query(table, this.dnsColumns, null, null, null, null, "id ASC");
            try {
                if (cursor.moveToFirst()) {
                    do {
                        list.add(new DnsEntry(this.textCodec.decode(cursor.getString(cursor.getColumnIndex("dns_title"))), this.textCodec.decode(cursor.getString(cursor.getColumnIndex("dns_base")))));
                    } while (cursor.moveToNext());
                }
                cursor.close();
            } catch (Throwable e) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                }
                throw e;
            }
        } catch (Exception e) {
        }
        return list;
    }

    /**
     * Not filtered by user and not sorted. Each row becomes a DownloadItem whose name has %27
     * turned back into an apostrophe, whose icon is decoded and wrapped as a file URI, and whose
     * temp path is the external files directory plus temp/ plus temp_name. If that directory is
     * unavailable, requireNonNull throws on the first row and the outer catch leaves the list
     * empty.
     */
    public final ArrayList getDownloads(String table) {
        ArrayList list = new ArrayList();
        try {
            Cursor cursor = this.database.query(table, this.downloadColumns, null, null, null, null, "");
            try {
                if (cursor.moveToFirst()) {
                    do {
                        String streamId = cursor.getString(cursor.getColumnIndex("stream_id"));
                        String name = cursor.getString(cursor.getColumnIndex("name")).replace("%27", "'");
                        String iconUri = Uri.fromFile(new File(this.textCodec.decode(cursor.getString(cursor.getColumnIndex("stream_icon"))))).toString();
                        String container = cursor.getString(cursor.getColumnIndex("container"));
                        String tempName = cursor.getString(cursor.getColumnIndex("temp_name"));
                        File externalFilesDir = this.context.getExternalFilesDir("");
                        Objects.requireNonNull(externalFilesDir);
                        String tempPath = externalFilesDir.getAbsolutePath() + File.separator + "temp/" + tempName;
                        DownloadItem downloadItem = new DownloadItem(name, streamId, iconUri, tempPath, container);
                        downloadItem.setTempName(tempName);
                        // The table name travels with the item, so code holding it can tell
                        // download_movie rows from download_episode rows.
                        downloadItem.setTableName(table);
                        list.add(downloadItem);
                    } while (cursor.moveToNext());
                }
                cursor.close();
            } catch (Throwable e) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                }
                throw e;
            }
        } catch (Exception e) {
        }
        return list;
    }

    /**
     * Rows of the single table in id order; the id is passed as stored, name and URL are decoded.
     */
    public final ArrayList getSingles() {
        ArrayList list = new ArrayList();
        try {
            Cursor cursor = this.database.query("single", this.singleColumns, null, null, null, null, "id ASC");
            try {
                if (cursor.moveToFirst()) {
                    do {
                        list.add(new SingleUrl(cursor.getString(cursor.getColumnIndex("id")), this.textCodec.decode(cursor.getString(cursor.getColumnIndex("any_name"))), this.textCodec.decode(cursor.getString(cursor.getColumnIndex("single_url")))));
                    } while (cursor.moveToNext());
                }
                cursor.close();
            } catch (Throwable e) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                }
                throw e;
            }
        } catch (Exception e) {
        }
        return list;
    }

    /**
     * Returns accounts in user_id order, one per exact buildUserKey. A later row whose key was
     * already seen is collected as a duplicate instead of returned: if rows 3 and 7 hold the same
     * login, row 3 is returned and row 7 is queued for removal. server_name is read through
     * sanitize, so a null left by the added column reads as an empty string.
     */
    public final ArrayList getUsers() {
        ArrayList users = new ArrayList();
        ArrayList duplicateIds = new ArrayList();
        ArrayList seenKeys = new ArrayList();
        try {
            Cursor cursor = this.database.query("users", this.userColumns, null, null, null, null, "user_id ASC");
            try {
                if (cursor.moveToFirst()) {
                    do {
                        String userId = cursor.getString(cursor.getColumnIndex("user_id"));
                        String anyName = sanitize(cursor.getString(cursor.getColumnIndex("any_name")));
                        String userName = sanitize(cursor.getString(cursor.getColumnIndex("user_name")));
                        String userPass = sanitize(cursor.getString(cursor.getColumnIndex("user_pass")));
                        String userUrl = sanitize(cursor.getString(cursor.getColumnIndex("user_url")));
                        String userType = cursor.getString(cursor.getColumnIndex("user_type"));
                        String serverName = sanitize(cursor.getString(cursor.getColumnIndex("server_name")));
                        String userKey = buildUserKey(userName, userPass, userUrl, userType);
                        if (seenKeys.contains(userKey)) {
                            duplicateIds.add(userId);
                        } else {
                            seenKeys.add(userKey);
                            users.add(new LoginRequest(userId, anyName, userName, userPass, userUrl, userType, serverName));
                        }
                    } while (cursor.moveToNext());
                }
                cursor.close();
            } catch (Throwable e) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                }
                throw e;
            }
        } catch (Exception e) {
        }
        // Duplicates are deleted only after the cursor is closed, each delete in its own try so
        // one failure does not stop the rest; only the users row goes, rows in other tables keyed
        // by that id stay.
        int size = duplicateIds.size();
        for (int index = 0; index < size; index++) {
            String[] whereArgs = {(String) duplicateIds.get(index)};
            try {
                this.database.delete("users", "user_id=?", whereArgs);
            } catch (Exception e) {
            }
        }
        return users;
    }

    /**
     * Deletes every other account row that repeats this login: rows with the same trimmed user
     * name and password and the same user type ignoring case, whatever their URL, and rows whose
     * host key matches. The row with userId is never deleted. Stored values are decoded through
     * sanitize before the comparison, while the request's values are used as given.
     */
    public final void removeDuplicateUsers(String userId, LoginRequest loginRequest) {
        try {
            Cursor cursor = this.database.query("users", this.userColumns, null, null, null, null, "user_id ASC");
            try {
                if (cursor.moveToFirst()) {
                    String hostKey = buildUserHostKey(loginRequest.getUserName(), loginRequest.getUserPass(), loginRequest.getUserUrl(), loginRequest.getUserType());
                    do {
                        String rowUserId = cursor.getString(cursor.getColumnIndex("user_id"));
                        if (!userId.equals(rowUserId)) {
                            String userName = sanitize(cursor.getString(cursor.getColumnIndex("user_name")));
                            String userPass = sanitize(cursor.getString(cursor.getColumnIndex("user_pass")));
                            String userUrl = sanitize(cursor.getString(cursor.getColumnIndex("user_url")));
                            String userType = cursor.getString(cursor.getColumnIndex("user_type"));
                            boolean sameAccount = (userName != null ? userName : "").trim().equals((loginRequest.getUserName() != null ? loginRequest.getUserName() : "").trim())
                                    && (userPass != null ? userPass : "").trim().equals((loginRequest.getUserPass() != null ? loginRequest.getUserPass() : "").trim())
                                    && (userType != null ? userType : "").trim().equalsIgnoreCase((loginRequest.getUserType() != null ? loginRequest.getUserType() : "").trim());
                            boolean sameHost = !hostKey.isEmpty() && hostKey.equals(buildUserHostKey(userName, userPass, userUrl, userType));
                            if (sameAccount || sameHost) {
                                this.database.delete("users", "user_id=?", new String[]{rowUserId});
                            }
                        }
                    } while (cursor.moveToNext());
                }
                cursor.close();
            } catch (Throwable e) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                }
                throw e;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Deletes the current user's row for this filter id after hasFilter confirms it exists; a null
     * id or any error leaves the table unchanged.
     */
    public final void removeFilter(String table, String filterId) {
        try {
            if (filterId != null) {
                if (hasFilter(table, filterId).booleanValue()) {
                    this.database.delete(table, "filter_id=? AND user_id=" + this.session.getCurrentUserId(), new String[]{filterId});
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Clears one account: the recent and favourite lists for live, movies and series, both seek
     * tables, and finally the users row. Because users comes last, a failing delete earlier on
     * stops the sequence with the account row still present. A null id does nothing.
     */
    public final void deleteUserData(String userId) {
        SQLiteDatabase db = this.database;
        if (userId == null) return;

        String[] whereArgs = {userId};
        try {
            db.delete("recent_live", "user_id=?", whereArgs);
            db.delete("fav_live", "user_id=?", whereArgs);
            db.delete("recent_movie", "user_id=?", whereArgs);
            db.delete("fav_movie", "user_id=?", whereArgs);
            db.delete("recent_series", "user_id=?", whereArgs);
            db.delete("fav_series", "user_id=?", whereArgs);
            db.delete("epi_seek", "user_id=?", whereArgs);
            db.delete("movie_seek", "user_id=?", whereArgs);
            db.delete("users", "user_id=?", whereArgs);
        } catch (Exception e) {
        }
    }

    public final void removeSeekEntry(String table, String streamId, String title) {
        try {
            if (streamId == null || title == null || !hasSeekEntry(table, streamId, title)) {
                return;
            }
            this.database.delete(table, "user_id=? AND stream_id=? AND title=?", new String[]{this.session.getCurrentUserId(), streamId, title.replace("'", "%27")});
        } catch (Exception e) {
        }
    }

    /**
     * Read-side helper for encoded columns: null gives an empty string, and a decode that throws
     * also gives an empty string, so callers can trim and compare the result without null checks.
     */
    public final String sanitize(String value) {
        if (value == null) {
            return "";
        }
        try {
            return this.textCodec.decode(value);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Closes the field handle and then the helper only while the handle is still open, so a second
     * call does nothing; synchronized so two threads cannot both pass the isOpen check.
     */
    @Override
    public final synchronized void close() {
        SQLiteDatabase db = this.database;
        if (db != null && db.isOpen()) {
            this.database.close();
            super.close();
        }
    }

    /**
     * Title and base are stored encoded, with spaces in the base turned into %20 before encoding.
     * No duplicate check is made, so a title added twice gives two rows and findDnsBase returns
     * the lower id. Failures are ignored.
     */
    public final void insertDns(String table, DnsEntry dnsEntry) {
        AppSessionTracker codec = this.textCodec;
        try {
            String title = codec.encode(dnsEntry.getTitle());
            String base = codec.encode(dnsEntry.getBase().replace(" ", "%20"));
            ContentValues contentValues = new ContentValues();
            contentValues.put("dns_title", title);
            contentValues.put("dns_base", base);
            this.database.insert(table, null, contentValues);
        } catch (Exception e) {
        }
    }

    /**
     * Creates all 18 tables of the schema. Per-user tables store user_id as TEXT, holding the
     * string getCurrentUserId returns, while users itself numbers accounts with an INTEGER
     * autoincrement key.
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
        // All statements share one try, so a failing statement stops creation of every table after
        // it and the error is ignored.
        try {
            db.execSQL("CREATE TABLE single (id INTEGER PRIMARY KEY AUTOINCREMENT, any_name TEXT,single_url TEXT)");
            db.execSQL("CREATE TABLE fav_live (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT,name TEXT,stream_id TEXT,stream_icon TEXT)");
            db.execSQL("CREATE TABLE recent_live (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT,name TEXT,stream_id TEXT,stream_icon TEXT)");
            db.execSQL("CREATE TABLE movie_seek (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT,stream_id TEXT,title TEXT,seek TEXT,seek_full TEXT)");
            db.execSQL("CREATE TABLE fav_movie (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT,name TEXT,stream_id TEXT,stream_icon TEXT,rating TEXT)");
            db.execSQL("CREATE TABLE recent_movie (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT,name TEXT,stream_id TEXT,stream_icon TEXT,rating TEXT)");
            db.execSQL("CREATE TABLE fav_series (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT,name TEXT,series_id TEXT,cover TEXT,rating TEXT)");
            db.execSQL("CREATE TABLE recent_series (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT,name TEXT,series_id TEXT,cover TEXT,rating TEXT)");
            db.execSQL("CREATE TABLE epi_seek (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT,stream_id TEXT,title TEXT,seek TEXT,seek_full TEXT)");
            db.execSQL("CREATE TABLE tbl_dns_xui (id INTEGER PRIMARY KEY AUTOINCREMENT, dns_title TEXT,dns_base TEXT)");
            db.execSQL("CREATE TABLE tbl_dns_stream (id INTEGER PRIMARY KEY AUTOINCREMENT, dns_title TEXT,dns_base TEXT)");
            db.execSQL("CREATE TABLE users (user_id INTEGER PRIMARY KEY AUTOINCREMENT, any_name TEXT,user_name TEXT,user_pass TEXT,user_url TEXT,user_type TEXT,server_name TEXT)");
            db.execSQL("CREATE TABLE download_movie (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT,name TEXT,stream_id TEXT,stream_icon TEXT,video_url TEXT,container TEXT,temp_name TEXT)");
            db.execSQL("CREATE TABLE download_episode (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT,name TEXT,stream_id TEXT,stream_icon TEXT,video_url TEXT,container TEXT,temp_name TEXT)");
            db.execSQL("CREATE TABLE filter_live (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT,filter_id TEXT)");
            db.execSQL("CREATE TABLE filter_movie (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT,filter_id TEXT)");
            db.execSQL("CREATE TABLE filter_series (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT,filter_id TEXT)");
            db.execSQL("CREATE TABLE select_page (id INTEGER PRIMARY KEY AUTOINCREMENT, select_page_id TEXT,title TEXT,redirect_type TEXT,page_data TEXT)");
        } catch (Exception e) {
        }
    }

    /**
     * Any schema number change drops all 18 tables and rebuilds them through onCreate, so
     * accounts, favourites, recents, resume positions, filters and download records are all lost;
     * there is no step-by-step migration.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (database == null) return;

        database.execSQL("DROP TABLE IF EXISTS download_movie");
        database.execSQL("DROP TABLE IF EXISTS download_episode");
        database.execSQL("DROP TABLE IF EXISTS fav_series");
        database.execSQL("DROP TABLE IF EXISTS fav_movie");
        database.execSQL("DROP TABLE IF EXISTS fav_live");
        database.execSQL("DROP TABLE IF EXISTS recent_series");
        database.execSQL("DROP TABLE IF EXISTS recent_movie");
        database.execSQL("DROP TABLE IF EXISTS recent_live");
        database.execSQL("DROP TABLE IF EXISTS tbl_dns_xui");
        database.execSQL("DROP TABLE IF EXISTS tbl_dns_stream");
        database.execSQL("DROP TABLE IF EXISTS single");
        database.execSQL("DROP TABLE IF EXISTS users");
        database.execSQL("DROP TABLE IF EXISTS movie_seek");
        database.execSQL("DROP TABLE IF EXISTS epi_seek");
        database.execSQL("DROP TABLE IF EXISTS filter_live");
        database.execSQL("DROP TABLE IF EXISTS filter_movie");
        database.execSQL("DROP TABLE IF EXISTS filter_series");
        database.execSQL("DROP TABLE IF EXISTS select_page");

        onCreate(database);
    }

    /**
     * Adds a download row for the current user: apostrophes in the name become %27, undone again
     * by getDownloads; icon and video URL are encoded; container and temp_name are kept raw
     * because getDownloads and isDownloaded build file paths from temp_name. No duplicate check is
     * made and failures are ignored.
     */
    public final void insertDownload(String table, DownloadItem item) {
        AppSessionTracker codec = this.textCodec;
        try {
            String name = item.getName().replace("'", "%27");
            String streamIcon = codec.encode(item.getStreamIcon());
            String videoUrl = codec.encode(item.getVideoUrl());
            ContentValues contentValues = new ContentValues();
            contentValues.put("user_id", this.session.getCurrentUserId());
            contentValues.put("stream_id", item.getStreamId());
            contentValues.put("name", name);
            contentValues.put("stream_icon", streamIcon);
            contentValues.put("video_url", videoUrl);
            contentValues.put("container", item.getContainer());
            contentValues.put("temp_name", item.getTempName());
            this.database.insert(table, null, contentValues);
        } catch (Exception e) {
        }
    }

    /**
     * Adds a row without asking hasFilter first, so calling it twice with one id stores two rows
     * and getFilterIds lists that id twice; null id does nothing, and query errors are not caught.
     */
    public final void insertFilter(String table, String filterId) {
        if (filterId == null) {
            return;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("filter_id", filterId);
        contentValues.put("user_id", this.session.getCurrentUserId());
        this.database.insert(table, null, contentValues);
    }

    /**
     * For recent_live the list is trimmed and kept unique per stream before appending; for any
     * other table, such as fav_live, the row is appended as is. Example with limit 10 and 11
     * stored rows: the first row is deleted leaving 10, an older copy of the same stream is
     * removed leaving 9 or 10, and the insert brings the count to 10 or 11.
     */
    public final void insertRecentLive(String table, EpgItem item, int limit) {
        ContentValues contentValues;
        try {
            boolean isRecent = "recent_live".equals(table);
            SQLiteDatabase db = this.database;
            PrefsStore prefs = this.session;
            if (isRecent) {
                // Drop the oldest entry once the list is over the limit, then any older copy of this stream.
                Cursor cursor = this.database.query("recent_live", this.liveColumns, "user_id=" + prefs.getCurrentUserId(), null, null, null, null);
                try {
                    // At most one row is removed per call, even when the count exceeds the limit
                    // by more than one.
                    if (cursor.getCount() > limit) {
                        cursor.moveToFirst();
                        db.delete("recent_live", "id=?", new String[]{cursor.getString(cursor.getColumnIndex("id"))});
                    }
                    cursor.close();
                    // hasStream queries again with the current user, so the duplicate removal only
                    // touches this account's copy of the stream.
                    if (hasStream("recent_live", item.getStreamId())) {
                        db.delete("recent_live", "user_id=" + prefs.getCurrentUserId() + " AND stream_id=?", new String[]{item.getStreamId()});
                    }
                } catch (Throwable e) {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                    }
                    throw e;
                }
            }
            // Spaces become %20 before encoding, so getLiveStreams decodes back the %20 form of
            // the icon URL rather than the original text.
            String streamIcon = this.textCodec.encode(item.getStreamIcon().replace(" ", "%20"));
            contentValues = new ContentValues();
            contentValues.put("user_id", prefs.getCurrentUserId());
            contentValues.put("name", item.getName());
            contentValues.put("stream_id", item.getStreamId());
            contentValues.put("stream_icon", streamIcon);
            db.insert(table, null, contentValues);
        } catch (Exception e) {
        }
    }

    /**
     * Movie counterpart of insertRecentLive: trims recent_movie to the limit and removes an older
     * copy of the stream before inserting, stores the rating as given, and appends to any other
     * table as is. Failures are ignored.
     */
    public final void insertRecentMovie(String table, CategoryEntry item, int limit) {
        ContentValues contentValues;
        try {
            boolean isRecent = "recent_movie".equals(table);
            SQLiteDatabase db = this.database;
            PrefsStore prefs = this.session;
            if (isRecent) {
                Cursor cursor = this.database.query("recent_movie", this.movieColumns, "user_id=" + prefs.getCurrentUserId(), null, null, null, null);
                try {
                    if (cursor.getCount() > limit) {
                        cursor.moveToFirst();
                        db.delete("recent_movie", "id=?", new String[]{cursor.getString(cursor.getColumnIndex("id"))});
                    }
                    cursor.close();
                    if (hasMovieStream("recent_movie", item.getStreamId())) {
                        db.delete("recent_movie", "user_id=" + prefs.getCurrentUserId() + " AND stream_id=?", new String[]{item.getStreamId()});
                    }
                } catch (Throwable e) {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                    }
                    throw e;
                }
            }
            String streamIcon = this.textCodec.encode(item.getStreamIcon().replace(" ", "%20"));
            contentValues = new ContentValues();
            contentValues.put("user_id", prefs.getCurrentUserId());
            contentValues.put("name", item.getName());
            contentValues.put("stream_id", item.getStreamId());
            contentValues.put("stream_icon", streamIcon);
            contentValues.put("rating", item.getRating());
            db.insert(table, null, contentValues);
        } catch (Exception e) {
        }
    }

    /**
     * Replaces a resume position: any row for this user, stream and title is deleted, then a new
     * row is inserted with both values stored as given, so the entry always gets a new id. getSeek
     * and getSeekFull parse them back with parseInt, so non-numeric values later read as 0.
     */
    public final void insertSeek(String table, String seek, String seekFull, String streamId, String title) {
        if (streamId == null || title == null) {
            return;
        }
        // The title in the delete arguments and in the insert gets the same %27 replacement that
        // every seek lookup applies.
        String[] whereArgs = {this.session.getCurrentUserId(), streamId, title.replace("'", "%27")};
        try {
            boolean exists = hasSeekEntry(table, streamId, title);
            SQLiteDatabase db = this.database;
            if (exists) {
                db.delete(table, "user_id=? AND stream_id=? AND title=?", whereArgs);
            }
            ContentValues contentValues = new ContentValues();
            contentValues.put("user_id", this.session.getCurrentUserId());
            contentValues.put("stream_id", streamId);
            contentValues.put("title", title.replace("'", "%27"));
            contentValues.put("seek", seek);
            contentValues.put("seek_full", seekFull);
            this.database.insert(table, null, contentValues);
        } catch (Exception e) {
        }
    }

    /**
     * Series counterpart of insertRecentLive, keyed by series_id; unlike the live and movie
     * versions, a null cover, name, series id or rating is stored as an empty string instead of
     * reaching replace or put as null.
     */
    public final void insertRecentSeries(String table, EpisodeItem item, int limit) {
        ContentValues contentValues;
        try {
            boolean isRecent = "recent_series".equals(table);
            PrefsStore prefs = this.session;
            SQLiteDatabase db = this.database;
            if (isRecent) {
                Cursor cursor = this.database.query("recent_series", this.seriesColumns, "user_id=" + prefs.getCurrentUserId(), null, null, null, null);
                try {
                    if (cursor.getCount() > limit) {
                        cursor.moveToFirst();
                        db.delete("recent_series", "id=?", new String[]{cursor.getString(cursor.getColumnIndex("id"))});
                    }
                    cursor.close();
                    // The older copy is found and deleted by series_id, so the newest insert is
                    // always the only row for that series in the recent list.
                    if (hasSeriesEntry("recent_series", item.getSeriesId())) {
                        db.delete("recent_series", "user_id=" + prefs.getCurrentUserId() + " AND series_id=?", new String[]{item.getSeriesId()});
                    }
                } catch (Throwable e) {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                    }
                    throw e;
                }
            }
            AppSessionTracker codec = this.textCodec;
            String coverUrl = item.getCover() == null ? "" : item.getCover();
            String cover = codec.encode(coverUrl.replace(" ", "%20"));
            contentValues = new ContentValues();
            contentValues.put("user_id", prefs.getCurrentUserId());
            contentValues.put("name", item.getName() == null ? "" : item.getName());
            contentValues.put("series_id", item.getSeriesId() == null ? "" : item.getSeriesId());
            contentValues.put("cover", cover);
            contentValues.put("rating", item.getRating() != null ? item.getRating() : "");
            db.insert(table, null, contentValues);
        } catch (Exception e) {
        }
    }

    /**
     * Name and URL are stored encoded, spaces in the URL turned into %20 first; getSingles decodes
     * both. Failures are ignored.
     */
    public final void insertSingle(SingleUrl singleUrl) {
        AppSessionTracker codec = this.textCodec;
        try {
            String name = codec.encode(singleUrl.getName());
            String url = codec.encode(singleUrl.getUrl().replace(" ", "%20"));
            ContentValues contentValues = new ContentValues();
            contentValues.put("any_name", name);
            contentValues.put("single_url", url);
            this.database.insert("single", null, contentValues);
        } catch (Exception e) {
        }
    }

    /**
     * Inserts or updates an account and returns its id as a string, or "0" when the insert or any
     * step fails. A blank or "0" id counts as a new login; a given id is used only when that row
     * exists. In both cases a stored account matching by findUserId is reused before a new row is
     * inserted.
     */
    public final String saveUser(LoginRequest loginRequest) {
        AppSessionTracker codec = this.textCodec;
        try {
            String anyName = codec.encode(loginRequest.getAnyName() == null ? "" : loginRequest.getAnyName());
            String userName = codec.encode(loginRequest.getUserName() == null ? "" : loginRequest.getUserName());
            String userPass = codec.encode(loginRequest.getUserPass() == null ? "" : loginRequest.getUserPass());
            // cleanUrl runs before encoding so the stored URL is already in the form that
            // buildUserKey produces when findUserId and getUsers compare it.
            String userUrl = codec.encode(cleanUrl(loginRequest.getUserUrl()));
            String serverName = codec.encode(loginRequest.getServerName() == null ? "" : loginRequest.getServerName());
            ContentValues contentValues = new ContentValues();
            contentValues.put("any_name", anyName);
            contentValues.put("user_name", userName);
            contentValues.put("user_pass", userPass);
            contentValues.put("user_url", userUrl);
            // user_type is stored unencoded; findUserId, getUsers and removeDuplicateUsers read it
            // without decoding.
            contentValues.put("user_type", loginRequest.getUserType() == null ? "" : loginRequest.getUserType());
            contentValues.put("server_name", serverName);

            String requestedId = loginRequest.getUserId() == null ? "" : loginRequest.getUserId();
            String userId = requestedId.trim();
            // Example: a new request matching stored account 4 sets userId to "4" and falls
            // through to the update below; with no match, insert returns the new row id, or -1 on
            // failure, which is returned as "0".
            if (userId.isEmpty() || "0".equals(userId)) {
                String foundId = findUserId(loginRequest);
                if ("0".equals(foundId)) {
                    long insertedId = this.database.insert("users", null, contentValues);
                    return insertedId > 0 ? String.valueOf(insertedId) : "0";
                }
                userId = foundId;
            } else {
                // The given id is checked against users; a query error counts as not found.
                boolean exists = false;
                try {
                    Cursor cursor = this.database.query("users", new String[]{"user_id"}, "user_id=?", new String[]{userId}, null, null, null);
                    try {
                        exists = cursor.moveToFirst();
                        cursor.close();
                    } catch (Throwable e) {
                        if (cursor != null) {
                            try {
                                cursor.close();
                            } catch (Throwable closeError) {
                                e.addSuppressed(closeError);
                            }
                        }
                        throw e;
                    }
                } catch (Exception e) {
                    exists = false;
                }

                // A stale id is treated like a new login: the account is looked up by credentials
                // and inserted only when none matches.
                if (!exists) {
                    String foundId = findUserId(loginRequest);
                    if ("0".equals(foundId)) {
                        long insertedId = this.database.insert("users", null, contentValues);
                        return insertedId > 0 ? String.valueOf(insertedId) : "0";
                    }
                    userId = foundId;
                }
            }

            // Overwrites every column of the chosen row, then removes other rows for the same
            // login; the insert paths above return early and skip that cleanup.
            this.database.update("users", contentValues, "user_id=?", new String[]{userId});
            removeDuplicateUsers(userId, loginRequest);
            return userId;
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * Looks only in download_episode and only at the current user's first row for this stream;
     * true when temp/ under the external files directory holds temp_name with fileSuffix appended,
     * e.g. temp_name "ep12" with suffix ".mp4" checks temp/ep12.mp4. Null arguments or any error
     * give false.
     */
    public final Boolean isDownloaded(String streamId, String fileSuffix) {
        if (streamId == null) {
            return Boolean.FALSE;
        }
        if (fileSuffix == null) {
            return Boolean.FALSE;
        }
        boolean exists = false;
        try {
            File externalFilesDir = this.context.getExternalFilesDir("");
            Objects.requireNonNull(externalFilesDir);
            File tempDir = new File(externalFilesDir.getAbsolutePath() + "/temp");
            Cursor cursor = this.database.query("download_episode", this.downloadColumns, "user_id=" + this.session.getCurrentUserId() + " AND stream_id=?", new String[]{streamId}, null, null, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                exists = new File(tempDir, cursor.getString(cursor.getColumnIndex("temp_name")) + fileSuffix).exists();
            }
            cursor.close();
        } catch (Exception e) {
            // Any failure counts as not downloaded.
        }
        return exists;
    }

    /** True when the stream is saved in table (a movie table: fav_movie, recent_movie). */
    public final boolean isSaved(String table, String streamId) {
        // Routes to hasMovieStream, whose projection includes rating; on a table without that
        // column the query fails and this returns false.
        return hasMovieStream(table, streamId);
    }

    /** True when the id is a favourite in table (fav_movie, fav_series or fav_live). */
    public final boolean isFavorite(String table, String id) {
        // Each favourite table has its own key and projection: fav_series checks series_id,
        // fav_movie checks stream_id with the movie columns, and any other table goes through
        // hasStream.
        if ("fav_series".equals(table)) {
            return hasSeriesEntry(table, id);
        }
        if ("fav_movie".equals(table)) {
            return hasMovieStream(table, id);
        }
        return hasStream(table, id);
    }

    public final boolean hasEntry(String table, String streamId, String title) {
        // Same user, stream and title match as hasSeekEntry, with the title's apostrophes compared
        // in their stored %27 form.
        return hasSeekEntry(table, streamId, title);
    }

    /** The saved resume position of the stream, 0 when none. */
    public final long getPosition(String table, String streamId, String title) {
        // getSeek's int is widened to long; an unreadable stored value also yields 0.
        return getSeek(table, streamId, title);
    }

    /** Playback reached the end: the stream's resume position is dropped, so it starts over. */
    public final void saveProgress(String table, String streamId, String title) {
        // Removing the row means getSeek and getSeekFull return 0 for this stream and title
        // afterwards.
        removeSeekEntry(table, streamId, title);
    }

    /** The movies saved in table (fav_movie, recent_movie) for the current user. */
    public final ArrayList<CategoryEntry> loadList(String table) {
        // Copies getMovies into a typed list; that method adds only CategoryEntry objects, so each
        // cast holds, and a query failure gives an empty list.
        ArrayList<CategoryEntry> list = new ArrayList<>();
        for (Object o : getMovies(table)) {
            list.add((CategoryEntry) o);
        }
        return list;
    }

    public final ArrayList getSingleStreams() {
        // Same rows as getSingles: ids as stored, names and URLs decoded, in id order.
        return getSingles();
    }

    public final void addStream(String table, EpgItem item, int limit) {
        // Trimming and duplicate removal happen only when table is "recent_live"; other tables get
        // a plain insert.
        insertRecentLive(table, item, limit);
    }

    public final void addRecent(String table, EpisodeItem item, int limit) {
        // Trimming and duplicate removal happen only when table is "recent_series"; other tables
        // get a plain insert.
        insertRecentSeries(table, item, limit);
    }
}
