/*
 * Keeps a SQLite copy of the movie and series lists that a CacheStore holds as JSON strings, so
 * callers can page, count and search them without parsing the JSON each time. Most readers first
 * call ensureMoviesLoaded or ensureSeriesLoaded. These compare a fingerprint of the JSON and its
 * category string with the key saved in meta_cache, and only when the two differ do they rebuild
 * the list table and its FTS4 index in one transaction. The loaded flags and keys are per-process
 * state shared across threads, and one lock per list guards imports and clears. The top and search
 * queries also drop entries that isHiddenItem reports.
 */
package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VodCacheHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "streambox_vod_fast_cache.db";
    /**
     * Raising DB_VERSION makes onUpgrade drop every table, so all cached rows and saved keys are
     * lost and rebuilt on the next import.
     */
    private static final int DB_VERSION = 3;

    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully constructed
     * helper to other threads.
     */
    public static volatile VodCacheHelper instance;

    /**
     * Held while importing or clearing movies, so two threads cannot rebuild or empty movies_cache
     * and movies_fts at the same time; the query methods read without taking it.
     */
    public final Object movieLock = new Object();
    /**
     * Plays the same role for series_cache, series_fts and the series flag and key.
     */
    public final Object seriesLock = new Object();

    /**
     * Written inside the list lock or the catch block, and read without any lock; volatile makes a
     * change by one thread visible to the others.
     */
    public volatile boolean moviesLoaded = false;
    public volatile boolean seriesLoaded = false;

    /**
     * Holds the fingerprint the movie tables were last confirmed against, and "" means none. No
     * fingerprint can equal "" because each one contains a colon.
     */
    public volatile String moviesKey = "";
    public volatile String seriesKey = "";

    public VodCacheHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static VodCacheHelper getInstance(Context context) {
        // The inner null check under the class lock stops two racing first calls from each
        // building a helper. Passing the application context keeps the singleton from holding on
        // to a shorter-lived context.
        if (instance == null) {
            synchronized (VodCacheHelper.class) {
                if (instance == null) {
                    instance = new VodCacheHelper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @Override
    public final void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
        try {
            // WAL lets readers keep seeing the last committed rows while an import transaction is
            // writing.
            db.execSQL("PRAGMA journal_mode=WAL");
        } catch (Exception ignored) {
        }

        try {
            // NORMAL syncs less often than FULL, trading some durability on power loss for faster
            // bulk inserts. Lost rows are reimported once the saved key no longer matches.
            db.execSQL("PRAGMA synchronous=NORMAL");
        } catch (Exception ignored) {
        }

        try {
            // A negative cache_size is read as a size in KiB, so this requests about 8000 KiB of
            // page cache.
            db.execSQL("PRAGMA cache_size=-8000");
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // meta_cache holds one row per list, keyed movie_key or series_key, and its value is the
        // fingerprint of the JSON last imported into that list.
        db.execSQL(
                "CREATE TABLE IF NOT EXISTS meta_cache (" +
                        "cache_key TEXT PRIMARY KEY, " +
                        "cache_value TEXT)"
        );

        // pos holds the item's index in the JSON array. Rows are never updated, only bulk deleted
        // and reinserted by storeMovies.
        db.execSQL(
                "CREATE TABLE IF NOT EXISTS movies_cache (" +
                        "category_id TEXT, " +
                        "pos INTEGER, " +
                        "name TEXT, " +
                        " stream_id TEXT, " +
                        "icon TEXT, " +
                        "rating TEXT)"
        );

        // This index serves the category filter plus pos ordering that the category, page and
        // count queries use.
        db.execSQL(
                "CREATE INDEX IF NOT EXISTS idx_movies_cache_cat_pos " +
                        "ON movies_cache(category_id, pos)"
        );

        db.execSQL(
                "CREATE TABLE IF NOT EXISTS series_cache (" +
                        "category_id TEXT, " +
                        "pos INTEGER, " +
                        "name TEXT, " +
                        " series_id TEXT, " +
                        "cover TEXT, " +
                        "rating TEXT)"
        );

        db.execSQL(
                "CREATE INDEX IF NOT EXISTS idx_series_cache_cat_pos " +
                        "ON series_cache(category_id, pos)"
        );

        // The FTS tables keep only the name and id. Searches join back to the cache tables on that
        // id to get the other columns and the pos ordering.
        db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS movies_fts USING fts4(name TEXT, stream_id TEXT)");
        db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS series_fts USING fts4(name TEXT, series_id TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every table is dropped rather than migrated because all rows can be rebuilt from the
        // JSON. With meta_cache gone, the next ensure call finds no saved key and imports again.
        db.execSQL("DROP TABLE IF EXISTS meta_cache");
        db.execSQL("DROP TABLE IF EXISTS movies_cache");
        db.execSQL("DROP TABLE IF EXISTS series_cache");
        db.execSQL("DROP TABLE IF EXISTS movies_fts");
        db.execSQL("DROP TABLE IF EXISTS series_fts");
        onCreate(db);
    }

    // Cheap change-detection key: length plus String hash of the source data.
    public static String fingerprint(String data) {
        // Example: "abc" gives "3:96354", and null or empty gives "0:0". Two strings with equal
        // length and equal hashCode get the same key and count as unchanged.
        if (data == null || data.isEmpty()) {
            return "0:0";
        }

        return data.length() + ":" + data.hashCode();
    }

    public static boolean isHiddenItem(String name, String categoryId, HashSet<String> hiddenCategories) {
        // A null name or category is treated as empty, so a null category is hidden only when the
        // set contains the empty string.
        String safeName = name == null ? "" : name;
        String safeCategoryId = categoryId == null ? "" : categoryId;

        return PlayerUtils.isAdultContent(safeName) || hiddenCategories.contains(safeCategoryId);
    }

    // Rebuilds the movie tables only when the stored JSON differs from what was last imported.
    public final void ensureMoviesLoaded(CacheStore appData) {
        // Once the flag is set this returns without reading the store, so later changes to the
        // stored JSON are picked up only after clearMovies or a failed import resets it.
        if (moviesLoaded) {
            return;
        }

        try {
            // Nothing is imported while the movie JSON is absent or empty. The flag stays false,
            // so the next call tries again.
            String rawMovies = appData.B("json_movie", null);
            if (rawMovies == null || rawMovies.isEmpty()) {
                return;
            }

            // The category string is part of the fingerprint, so a change to either string forces
            // a rebuild.
            String currentKey = fingerprint(rawMovies + "|" + appData.B("json_movie_cat", ""));
            if (moviesLoaded && currentKey.equals(moviesKey)) {
                return;
            }

            // The check is repeated under the lock because a thread that waited here may find
            // another thread already finished the same import.
            synchronized (movieLock) {
                if (moviesLoaded && currentKey.equals(moviesKey)) {
                    return;
                }

                SQLiteDatabase db = getWritableDatabase();
                // A saved key equal to the current one means an earlier call or an earlier process
                // already imported this JSON, so the tables are reused without parsing.
                // readMetaValue returns "" when no key is saved, which never matches.
                String oldKey = readMetaValue(db, "movie_key");
                if (currentKey.equals(oldKey)) {
                    moviesKey = currentKey;
                    moviesLoaded = true;
                    return;
                }

                // storeMovies commits the rows and the new key together, and the flag and key are
                // set only after it returns without throwing.
                storeMovies(db, rawMovies, currentKey);
                moviesKey = currentKey;
                moviesLoaded = true;
            }
        } catch (Exception ignored) {
            // Any failure, including malformed JSON, leaves the flag false so the next reader
            // retries the import. The tables keep their last committed contents because
            // storeMovies rolls back on error.
            moviesLoaded = false;
        }
    }

    // Rebuilds the series tables only when the stored JSON differs from what was last imported.
    public final void ensureSeriesLoaded(CacheStore appData) {
        // Follows the same steps as ensureMoviesLoaded, using the series JSON and category keys,
        // the series_key meta row, seriesLock and storeSeries.
        if (seriesLoaded) {
            return;
        }

        try {
            String rawSeries = appData.B("json_series", null);
            if (rawSeries == null || rawSeries.isEmpty()) {
                return;
            }

            String currentKey = fingerprint(rawSeries + "|" + appData.B("json_series_cat", ""));
            if (seriesLoaded && currentKey.equals(seriesKey)) {
                return;
            }

            synchronized (seriesLock) {
                if (seriesLoaded && currentKey.equals(seriesKey)) {
                    return;
                }

                SQLiteDatabase db = getWritableDatabase();
                String oldKey = readMetaValue(db, "series_key");
                if (currentKey.equals(oldKey)) {
                    seriesKey = currentKey;
                    seriesLoaded = true;
                    return;
                }

                storeSeries(db, rawSeries, currentKey);
                seriesKey = currentKey;
                seriesLoaded = true;
            }
        } catch (Exception ignored) {
            seriesLoaded = false;
        }
    }

    /**
     * Returns the stored value for key. It returns "" when no row exists or the query throws.
     */
    public static String readMetaValue(SQLiteDatabase db, String key) {
        try (
                Cursor cursor = db.query(
                        "meta_cache",
                        new String[]{"cache_value"},
                        "cache_key=?",
                        new String[]{key},
                        null,
                        null,
                        null
                )
        ) {
            if (cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception ignored) {
        }

        return "";
    }

    public static void storeMovies(SQLiteDatabase db, String rawMovies, String movieKey) throws JSONException {
        // Parsing happens before the transaction starts, so malformed JSON throws with both tables
        // untouched.
        JSONArray movies = new JSONArray(rawMovies);
        // Everything through the meta key runs in one transaction. Any exception skips
        // setTransactionSuccessful, so endTransaction rolls back the deletes as well, and the old
        // rows and key remain.
        db.beginTransaction();
        SQLiteStatement insertMovie = null;
        SQLiteStatement insertMovieFts = null;

        try {
            // Both tables are emptied first because each import is a full replacement, not a
            // merge.
            db.delete("movies_cache", null, null);
            db.delete("movies_fts", null, null);

            insertMovie = db.compileStatement(
                    "INSERT INTO movies_cache(category_id,pos,name,stream_id,icon,rating) VALUES(?,?,?,?,?,?)"
            );
            insertMovieFts = db.compileStatement(
                    "INSERT INTO movies_fts(name,stream_id) VALUES(?,?)"
            );

            for (int i = 0; i < movies.length(); i++) {
                // getJSONObject throws when an element is not an object, which aborts and rolls
                // back the whole import.
                JSONObject movie = movies.getJSONObject(i);

                String categoryId = movie.optString("category_id");
                // Entries without a category id are left out of both tables, so they can't be
                // listed or searched.
                if (categoryId == null || categoryId.isEmpty()) {
                    continue;
                }

                String name = movie.optString("name");
                String streamId = movie.optString("stream_id");

                if (name == null) {
                    name = "";
                }

                if (streamId == null) {
                    streamId = "";
                }

                insertMovie.clearBindings();
                insertMovie.bindString(1, categoryId);
                // pos is the JSON index counted before any skips, so pos values can have gaps.
                // Example: if entry 1 has no category, the stored rows hold pos 0 and 2.
                insertMovie.bindLong(2, i);
                insertMovie.bindString(3, name);
                insertMovie.bindString(4, streamId);

                String icon = movie.optString("stream_icon");
                if (icon == null) {
                    icon = "";
                }

                insertMovie.bindString(5, icon);

                String rating = movie.optString("rating");
                if (rating == null) {
                    rating = "";
                }

                insertMovie.bindString(6, rating);
                insertMovie.executeInsert();

                insertMovieFts.clearBindings();
                // The FTS row carries the same name and stream id, so searchMovies can join it
                // back to this cache row.
                insertMovieFts.bindString(1, name);
                insertMovieFts.bindString(2, streamId);
                insertMovieFts.executeInsert();
            }

            ContentValues values = new ContentValues();
            values.put("cache_key", "movie_key");
            values.put("cache_value", movieKey);
            // CONFLICT_REPLACE overwrites any existing movie_key row, since cache_key is the
            // primary key.
            db.insertWithOnConflict("meta_cache", null, values, SQLiteDatabase.CONFLICT_REPLACE);

            db.setTransactionSuccessful();
        } finally {
            // Both statements are closed before endTransaction, and close errors are ignored so
            // the transaction is still ended.
            if (insertMovie != null) {
                try {
                    insertMovie.close();
                } catch (Exception ignored) {
                }
            }

            if (insertMovieFts != null) {
                try {
                    insertMovieFts.close();
                } catch (Exception ignored) {
                }
            }
            db.endTransaction();
        }
    }

    /**
     * Mirrors storeMovies for series_cache and series_fts, using series_id, cover and the
     * series_key meta row. The same parse-first, rollback and pos rules apply.
     */
    public static void storeSeries(SQLiteDatabase db, String rawSeries, String seriesKey) throws JSONException {
        JSONArray series = new JSONArray(rawSeries);
        db.beginTransaction();
        SQLiteStatement insertSeries = null;
        SQLiteStatement insertSeriesFts = null;

        try {
            db.delete("series_cache", null, null);
            db.delete("series_fts", null, null);

            insertSeries = db.compileStatement(
                    "INSERT INTO series_cache(category_id,pos,name,series_id,cover,rating) VALUES(?,?,?,?,?,?)"
            );
            insertSeriesFts = db.compileStatement(
                    "INSERT INTO series_fts(name,series_id) VALUES(?,?)"
            );

            for (int i = 0; i < series.length(); i++) {
                JSONObject show = series.getJSONObject(i);

                String categoryId = show.optString("category_id");
                String name = show.optString("name");

                if (name == null) {
                    name = "";
                }

                if (categoryId == null || categoryId.isEmpty()) {
                    continue;
                }

                String seriesId = show.optString("series_id");
                if (seriesId == null) {
                    seriesId = "";
                }

                insertSeries.clearBindings();
                insertSeries.bindString(1, categoryId);
                insertSeries.bindLong(2, i);
                insertSeries.bindString(3, name);
                insertSeries.bindString(4, seriesId);

                String cover = show.optString("cover");
                if (cover == null) {
                    cover = "";
                }

                insertSeries.bindString(5, cover);

                String rating = show.optString("rating");
                if (rating == null) {
                    rating = "";
                }

                insertSeries.bindString(6, rating);
                insertSeries.executeInsert();

                insertSeriesFts.clearBindings();
                insertSeriesFts.bindString(1, name);
                insertSeriesFts.bindString(2, seriesId);
                insertSeriesFts.executeInsert();
            }

            ContentValues values = new ContentValues();
            values.put("cache_key", "series_key");
            values.put("cache_value", seriesKey);
            db.insertWithOnConflict("meta_cache", null, values, SQLiteDatabase.CONFLICT_REPLACE);

            db.setTransactionSuccessful();
        } finally {
            if (insertSeries != null) {
                try {
                    insertSeries.close();
                } catch (Exception ignored) {
                }
            }

            if (insertSeriesFts != null) {
                try {
                    insertSeriesFts.close();
                } catch (Exception ignored) {
                }
            }
            db.endTransaction();
        }
    }

    /**
     * Resets the in-memory flag and key and removes the saved key, so the next ensureMoviesLoaded
     * reimports even if the JSON is unchanged. Each delete runs on its own outside a transaction,
     * and a failure in one still lets the others run.
     */
    public final void clearMovies() {
        synchronized (movieLock) {
            moviesLoaded = false;
            moviesKey = "";

            SQLiteDatabase db = getWritableDatabase();
            try {
                db.delete("meta_cache", "cache_key=?", new String[]{"movie_key"});
            } catch (Exception ignored) {
            }

            try {
                db.delete("movies_cache", null, null);
            } catch (Exception ignored) {
            }

            try {
                db.delete("movies_fts", null, null);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Does the same as clearMovies for the series flag, key, meta row and tables, under
     * seriesLock.
     */
    public final void clearSeries() {
        synchronized (seriesLock) {
            seriesLoaded = false;
            seriesKey = "";

            SQLiteDatabase db = getWritableDatabase();
            try {
                db.delete("meta_cache", "cache_key=?", new String[]{"series_key"});
            } catch (Exception ignored) {
            }

            try {
                db.delete("series_cache", null, null);
            } catch (Exception ignored) {
            }

            try {
                db.delete("series_fts", null, null);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Returns every movie in the category, highest pos first, with no row limit. A null category
     * is queried as "", which storeMovies never writes, so it returns an empty list. On any error
     * the rows read so far are returned.
     */
    public final ArrayList<CategoryEntry> getMoviesByCategory(CacheStore appData, String categoryId) {
        ensureMoviesLoaded(appData);
        ArrayList<CategoryEntry> movies = new ArrayList<>();

        try {
            SQLiteDatabase db = getReadableDatabase();

            try (
                    Cursor cursor = db.query(
                            "movies_cache",
                            new String[]{"name", "stream_id", "icon", "rating", "category_id"},
                            "category_id=?",
                            new String[]{categoryId == null ? "" : categoryId},
                            null,
                            null,
                            "pos DESC"
                    )
            ) {
                while (cursor.moveToNext()) {
                    movies.add(
                            new CategoryEntry(
                                    cursor.getString(0),
                                    cursor.getString(1),
                                    cursor.getString(2),
                                    cursor.getString(3),
                                    "",
                                    cursor.getString(4)
                            )
                    );
                }
            }
        } catch (Exception ignored) {
        }

        return movies;
    }

    /**
     * table is placed into the SQL text as written, so it must name a table with a category_id
     * column; only the category id is bound. Any error returns 0. No ensure method is called, so
     * the count reflects whatever was last imported.
     */
    public final int countByCategory(String table, String categoryId) {
        try {
            SQLiteDatabase db = getReadableDatabase();
            try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + table + " WHERE category_id=?", new String[]{categoryId == null ? "" : categoryId})) {
                if (cursor.moveToFirst()) {
                    return cursor.getInt(0);
                }
            }
        } catch (Exception ignored) {
        }

        return 0;
    }

    /**
     * newestFirst true sorts by ascending pos and false by descending pos. Each page has 50 rows.
     * Example: offset 100 gives the 101st to 150th rows in that order, and a negative offset is
     * clamped to 0.
     */
    public final ArrayList<CategoryEntry> getMoviesPage(CacheStore appData, String categoryId, boolean newestFirst, int offset) {
        ensureMoviesLoaded(appData);
        ArrayList<CategoryEntry> movies = new ArrayList<>();
        String orderBy = newestFirst ? "pos ASC" : "pos DESC";
        // query() appends this text after LIMIT, which produces "LIMIT 50 OFFSET n".
        String limit = Math.max(1, 50) + " OFFSET " + Math.max(0, offset);
        try {
            SQLiteDatabase db = getReadableDatabase();
            try (Cursor cursor = db.query("movies_cache",
                    new String[]{"name", "stream_id", "icon", "rating", "category_id"},
                    "category_id=?", new String[]{categoryId == null ? "" : categoryId}, null, null, orderBy, limit)) {
                while (cursor.moveToNext()) {
                    movies.add(new CategoryEntry(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), "", cursor.getString(4)));
                }
            }
        } catch (Exception ignored) {
        }
        return movies;
    }

    /**
     * Returns up to max visible movies across all categories, highest pos first. A max below 1 is
     * raised to 1.
     */
    public final ArrayList<CategoryEntry> getTopMovies(CacheStore appData, int max) {
        ensureMoviesLoaded(appData);
        ArrayList<CategoryEntry> movies = new ArrayList<>();
        HashSet<String> hiddenCategories = appData.l("json_movie_cat");
        int target = Math.max(1, max);
        // Read extra rows so hidden items can be skipped without a second query.
        int scanLimit = target * 5;
        try {
            SQLiteDatabase db = getReadableDatabase();
            try (Cursor cursor = db.query("movies_cache",
                    new String[]{"name", "stream_id", "icon", "rating", "category_id"},
                    null, null, null, null, "pos DESC", String.valueOf(scanLimit))) {
                // Example: max 10 scans at most 50 rows. If more than 40 of those rows are hidden,
                // fewer than 10 movies come back.
                while (cursor.moveToNext()) {
                    String name = cursor.getString(0);
                    String categoryId = cursor.getString(4);
                    if (isHiddenItem(name, categoryId, hiddenCategories)) continue;
                    movies.add(new CategoryEntry(name, cursor.getString(1), cursor.getString(2), cursor.getString(3), "", categoryId));
                    if (movies.size() >= target) break;
                }
            }
        } catch (Exception ignored) {
        }
        return movies;
    }

    /**
     * Works like getTopMovies over series_cache, and filters with the set returned for
     * json_series_cat.
     */
    public final ArrayList<EpisodeItem> getTopSeries(CacheStore appData, int max) {
        ensureSeriesLoaded(appData);
        ArrayList<EpisodeItem> series = new ArrayList<>();
        HashSet<String> hiddenCategories = appData.l("json_series_cat");
        int target = Math.max(1, max);
        // Read extra rows so hidden items can be skipped without a second query.
        int scanLimit = target * 5;
        try {
            SQLiteDatabase db = getReadableDatabase();
            try (Cursor cursor = db.query("series_cache",
                    new String[]{"name", "series_id", "cover", "rating", "category_id"},
                    null, null, null, null, "pos DESC", String.valueOf(scanLimit))) {
                while (cursor.moveToNext()) {
                    String name = cursor.getString(0);
                    String categoryId = cursor.getString(4);
                    if (isHiddenItem(name, categoryId, hiddenCategories)) continue;
                    series.add(new EpisodeItem(name, cursor.getString(1), cursor.getString(2), cursor.getString(3), categoryId));
                    if (series.size() >= target) break;
                }
            }
        } catch (Exception ignored) {
        }
        return series;
    }

    /**
     * Returns every series in the category, highest pos first, with no limit. It applies the same
     * null-category and error rules as getMoviesByCategory.
     */
    public final ArrayList<EpisodeItem> getSeriesByCategory(CacheStore appData, String categoryId) {
        ensureSeriesLoaded(appData);
        ArrayList<EpisodeItem> series = new ArrayList<>();

        try {
            SQLiteDatabase db = getReadableDatabase();

            try (
                    Cursor cursor = db.query(
                            "series_cache",
                            new String[]{"name", "series_id", "cover", "rating", "category_id"},
                            "category_id=?",
                            new String[]{categoryId == null ? "" : categoryId},
                            null,
                            null,
                            "pos DESC"
                    )
            ) {
                while (cursor.moveToNext()) {
                    series.add(
                            new EpisodeItem(
                                    cursor.getString(0),
                                    cursor.getString(1),
                                    cursor.getString(2),
                                    cursor.getString(3),
                                    cursor.getString(4)
                            )
                    );
                }
            }
        } catch (Exception ignored) {
        }

        return series;
    }

    /**
     * Works like getMoviesPage for series, with the same ordering switch, 50-row page and offset
     * clamping.
     */
    public final ArrayList<EpisodeItem> getSeriesPage(CacheStore appData, String categoryId, boolean newestFirst, int offset) {
        ensureSeriesLoaded(appData);
        ArrayList<EpisodeItem> series = new ArrayList<>();
        String orderBy = newestFirst ? "pos ASC" : "pos DESC";
        String limit = Math.max(1, 50) + " OFFSET " + Math.max(0, offset);
        try {
            SQLiteDatabase db = getReadableDatabase();
            try (Cursor cursor = db.query("series_cache",
                    new String[]{"name", "series_id", "cover", "rating", "category_id"},
                    "category_id=?", new String[]{categoryId == null ? "" : categoryId}, null, null, orderBy, limit)) {
                while (cursor.moveToNext()) {
                    series.add(new EpisodeItem(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4)));
                }
            }
        } catch (Exception ignored) {
        }
        return series;
    }

    // Strips FTS operator characters and turns each word into a prefix term ("word*").
    public static String toFtsQuery(String query) {
        // Example: "Star (Wars)" becomes "Star  Wars" after cleaning and then "Star* Wars*", so
        // each word matches as a prefix.
        String cleaned = query.replaceAll("[\"'*^(){}\\[\\]<>|&\\-]", " ").trim();
        // When the query holds only stripped characters, the raw query plus "*" is returned
        // instead.
        if (cleaned.isEmpty()) return query + "*";
        StringBuilder sb = new StringBuilder();
        for (String w : cleaned.split("\\s+")) {
            if (w.isEmpty()) continue;
            if (sb.length() > 0) sb.append(" ");
            sb.append(w).append("*");
        }
        return sb.length() > 0 ? sb.toString() : query + "*";
    }

    public final ArrayList<CategoryEntry> searchMovies(CacheStore appData, String query) {
        ensureMoviesLoaded(appData);
        ArrayList<CategoryEntry> movies = new ArrayList<>();
        HashSet<String> hiddenCategories = appData.l("json_movie_cat");
        String q = query.trim();
        // A query shorter than two characters after trimming returns an empty list without
        // touching the database.
        if (q.length() < 2) return movies;

        try {
            SQLiteDatabase db = getReadableDatabase();
            // At most 350 matches are read in descending pos order, and hidden rows are dropped
            // after that limit, so fewer than 350 may be returned.
            try (Cursor cursor = db.rawQuery(
                    "SELECT m.name, m.stream_id, m.icon, m.rating, m.category_id " +
                    "FROM movies_fts f JOIN movies_cache m ON m.stream_id = f.stream_id " +
                    "WHERE movies_fts MATCH ? " +
                    "ORDER BY m.pos DESC LIMIT ?",
                    new String[]{toFtsQuery(q), String.valueOf(Math.max(1, 350))})) {
                while (cursor.moveToNext()) {
                    String name = cursor.getString(0);
                    String categoryId = cursor.getString(4);
                    if (isHiddenItem(name, categoryId, hiddenCategories)) continue;
                    movies.add(new CategoryEntry(name, cursor.getString(1), cursor.getString(2), cursor.getString(3), "", categoryId));
                }
            }
            // The method returns here only when something visible was found. An empty or fully
            // hidden match set, or an FTS error, still goes on to the LIKE search.
            if (!movies.isEmpty()) return movies;
        } catch (Exception ignored) {
        }

        // Fall back to a substring match when full-text search finds nothing or fails.
        try {
            SQLiteDatabase db = getReadableDatabase();
            // Lowercasing both sides makes the match case-insensitive for ASCII letters. A % or _
            // in the query acts as a LIKE wildcard. This search also stops at 350 rows read before
            // hidden rows are filtered out.
            try (Cursor cursor = db.query(
                    "movies_cache",
                    new String[]{"name", "stream_id", "icon", "rating", "category_id"},
                    "LOWER(name) LIKE ?",
                    new String[]{"%" + q.toLowerCase() + "%"},
                    null, null, "pos DESC",
                    String.valueOf(Math.max(1, 350)))) {
                while (cursor.moveToNext()) {
                    String name = cursor.getString(0);
                    String categoryId = cursor.getString(4);
                    if (isHiddenItem(name, categoryId, hiddenCategories)) continue;
                    movies.add(new CategoryEntry(name, cursor.getString(1), cursor.getString(2), cursor.getString(3), "", categoryId));
                }
            }
        } catch (Exception ignored) {
        }

        return movies;
    }

    /**
     * Works like searchMovies for series: the same two-character check, an FTS match capped at 350
     * rows, and a LIKE fallback when no visible row is found.
     */
    public final ArrayList<EpisodeItem> searchSeries(CacheStore appData, String query) {
        ensureSeriesLoaded(appData);
        ArrayList<EpisodeItem> series = new ArrayList<>();
        HashSet<String> hiddenCategories = appData.l("json_series_cat");
        String q = query.trim();
        if (q.length() < 2) return series;

        try {
            SQLiteDatabase db = getReadableDatabase();
            try (Cursor cursor = db.rawQuery(
                    "SELECT s.name, s.series_id, s.cover, s.rating, s.category_id " +
                    "FROM series_fts f JOIN series_cache s ON s.series_id = f.series_id " +
                    "WHERE series_fts MATCH ? " +
                    "ORDER BY s.pos DESC LIMIT ?",
                    new String[]{toFtsQuery(q), String.valueOf(Math.max(1, 350))})) {
                while (cursor.moveToNext()) {
                    String name = cursor.getString(0);
                    String categoryId = cursor.getString(4);
                    if (isHiddenItem(name, categoryId, hiddenCategories)) continue;
                    series.add(new EpisodeItem(name, cursor.getString(1), cursor.getString(2), cursor.getString(3), categoryId));
                }
            }
            if (!series.isEmpty()) return series;
        } catch (Exception ignored) {
        }

        // Fall back to a substring match when full-text search finds nothing or fails.
        try {
            SQLiteDatabase db = getReadableDatabase();
            try (Cursor cursor = db.query(
                    "series_cache",
                    new String[]{"name", "series_id", "cover", "rating", "category_id"},
                    "LOWER(name) LIKE ?",
                    new String[]{"%" + q.toLowerCase() + "%"},
                    null, null, "pos DESC",
                    String.valueOf(Math.max(1, 350)))) {
                while (cursor.moveToNext()) {
                    String name = cursor.getString(0);
                    String categoryId = cursor.getString(4);
                    if (isHiddenItem(name, categoryId, hiddenCategories)) continue;
                    series.add(new EpisodeItem(name, cursor.getString(1), cursor.getString(2), cursor.getString(3), categoryId));
                }
            }
        } catch (Exception ignored) {
        }

        return series;
    }

    /** Imports the movie tables when the stored JSON changed. */
    public final void prepareMovies(CacheStore appData) {
        // Runs the import so that later movie queries find the tables ready. It returns at once
        // when the movie flag is already set.
        ensureMoviesLoaded(appData);
    }

    /** One page (50 rows from offset) of a movie category. */
    public final ArrayList<CategoryEntry> loadMovies(CacheStore appData, String categoryId, boolean reverse, int offset) {
        // reverse is passed through as newestFirst, so true orders the page by ascending pos.
        return getMoviesPage(appData, categoryId, reverse, offset);
    }
}
