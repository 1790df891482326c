/*
 * Runs one of many small jobs chosen by taskType against an untyped target. Depending on the case,
 * position is reused as a list index, a delay in milliseconds, an error code or a plain int
 * argument. Each case casts target to the type it expects, so taskType and target must be created
 * together. The list-building cases gather categories and items inside a try block, ignore any
 * exception, and post whatever was gathered through runOnUiThread. The slideshow cases advance an
 * index and reschedule a runnable.
 */
package app.core;

import android.os.Looper;
import android.view.View;

import androidx.nemosofts.material.Toasty;
import androidx.recyclerview.widget.RecyclerView;

import com.devappsplay.starcinema.R;
import com.google.android.material.sidesheet.SideSheetBehavior;

import solvedex.vibeone.activity.DetailsSeriesActivity;
import solvedex.vibeone.activity.FilterActivity;
import solvedex.vibeone.activity.KidsAreaActivity;
import solvedex.vibeone.activity.MovieActivity;
import solvedex.vibeone.activity.NovelasAreaActivity;
import solvedex.vibeone.activity.OpenVPNActivity;
import solvedex.vibeone.activity.SeriesActivity;
import solvedex.vibeone.activity.ui.BlackPantherActivity;
import solvedex.vibeone.activity.ui.GlossyActivity;
import solvedex.vibeone.activity.ui.MovieUiActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class DispatchTask implements Runnable {
    /**
     * Selects the case in run; values outside 0 to 13 fall to the default case.
     */
    public final int taskType;
    public final Object target;
    public final int position;

    /**
     * Arguments arrive in the order position, taskType, target, which differs from the field
     * order.
     */
    public DispatchTask(int position, int taskType, Object target) {
        this.taskType = taskType;
        this.target = target;
        this.position = position;
    }

    /**
     * Fixes taskType at 4, the renderer-event case; the boolean argument is not read.
     */
    public DispatchTask(ControllerHolder target, int position, boolean unused) {
        this.taskType = 4;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        int taskType = this.taskType;
        int position = this.position;
        Object target = this.target;
        switch (taskType) {
            // Forwards position as the focus-change value.
            case 0:
                ((AudioFocusHandler) target).onAudioFocusChange(position);
                return;
            case 1: {
                ListenerCallbackHolder holder = (ListenerCallbackHolder) target;
                ListenerCallback callback = holder.callback;
                String tag = Constants2.TAG;
                // The holder's callback must be a PlayerCallbackAdapter, whose player owns the
                // listener store used below.
                PlayerCallbackAdapter adapter = (PlayerCallbackAdapter) callback;
                ListenerStore listeners = adapter.player.listeners;
                InvokeTask invokeTask = new InvokeTask(position, 3);
                // Fails unless the calling thread's looper is the one behind the store's handler,
                // so this case must run on that handler's thread.
                Checks.checkState(Looper.myLooper() == ((HandlerThreadWrapper) listeners.looperHandler).handler.getLooper());
                // The counter is raised before enqueue is called, and updateValue runs only after
                // the task is queued.
                listeners.pendingUpdates = listeners.pendingUpdates + 1;
                listeners.enqueue(new DeferredTask(listeners, invokeTask, 10));
                Integer currentValue = (Integer) listeners.currentValue;
                listeners.updateValue(position);
                return;
            }
            case 2: {
                BlackPantherActivity activity = (BlackPantherActivity) target;
                ArrayList slides = activity.slides;
                // Nothing is rescheduled when the activity is finishing or has no slides, so no
                // further run is started from here.
                if (!activity.isFinishing() && !slides.isEmpty()) {
                    // Wraps to the start: with 3 slides and slideIndex 2, (2 + 1) % 3 gives 0.
                    activity.slideIndex = (activity.slideIndex + 1) % slides.size();
                    activity.showSlide((BannerSlide) slides.get(activity.slideIndex));
                    // position is the delay in milliseconds before slideRunnable runs again.
                    activity.handler.postDelayed(activity.slideRunnable, (long) position);
                    return;
                }
                return;
            }
            case 3: {
                RecyclerView recyclerView = (RecyclerView) target;
                int defaultFlag = DetailsSeriesActivity.defaultFlag;
                // Focus moves only when a holder comes back for position and that holder has an
                // item view; otherwise nothing changes.
                ViewHolderBase holder = recyclerView.H(position);
                if (holder != null) {
                    View itemView = holder.itemView;
                    if (itemView != null) {
                        itemView.requestFocus();
                    }
                }

                return;
            }
            case 4: {
                ControllerHolder holder = (ControllerHolder) target;
                // position indexes holder.renderers and must lie within that array.
                PlayerController controller = holder.controller;
                ((TrackRenderer) holder.renderers[position].renderer).getTrackType();
                // Each run sends the event with a newly created event context.
                controller.sendEvent(controller.newEventContext(), 1033, new EventCode(13));
                return;
            }
            case 5: {
                FilterActivity activity = (FilterActivity) target;
                // The previous items are discarded before the filter type is chosen and loading
                // starts again.
                if (!activity.items.isEmpty()) {
                    activity.items.clear();
                }

                Boolean falseValue;
                // filterType comes from matching both the localized name and a fixed id: favourite
                // with 01 gives 1, recently with 02 gives 2, recently_add with 03 gives 3, and
                // anything else gives 0. A category named like favourite but with id 57 still gets
                // 0.
                if (activity.categories.get(position).getName().equals(activity.getString(R.string.favourite))
                        && activity.categories.get(position).getId().equals("01")) {
                    activity.filterType = 1;
                } else if (activity.categories.get(position).getName().equals(activity.getString(R.string.recently))
                        && activity.categories.get(position).getId().equals("02")) {
                    activity.filterType = 2;
                } else if (activity.categories.get(position).getName().equals(activity.getString(R.string.recently_add))
                        && activity.categories.get(position).getId().equals("03")) {
                    activity.filterType = 3;
                } else {
                    activity.filterType = 0;
                }

                // loadCategories then runs with page 1 and all three flags false.
                falseValue = Boolean.valueOf(false);
                activity.selectionChanged = falseValue;
                activity.isLoaded = falseValue;
                activity.isVisible = falseValue;
                activity.page = 1;
                activity.loadCategories();
                return;
            }
            case 6: {
                GlossyActivity activity = (GlossyActivity) target;
                ArrayList slides = activity.slides;
                // Same slideshow step as case 2, using GlossySlide and slideHandler.
                if (!activity.isFinishing() && !slides.isEmpty()) {
                    activity.slideIndex = (activity.slideIndex + 1) % slides.size();
                    activity.showSlide((GlossySlide) slides.get(activity.slideIndex));
                    activity.slideHandler.postDelayed(activity.slideTicker, (long) position);
                    return;
                }
                return;
            }
            case 7: {
                KidsAreaActivity activity = (KidsAreaActivity) target;
                ArrayList categories = new ArrayList();
                ArrayList movies = new ArrayList();
                LinkedHashSet categoryIds = new LinkedHashSet();
                ArrayList allCategories = new ArrayList();
                // Any exception ends gathering early, yet the lists built up to that point are
                // still posted below.
                try {
                    // The list always starts with the all entry, so a size of 1 later means no
                    // kids category matched.
                    categories.add(new CategoryItem("all", "Todos", "kids"));
                    // allCategories is replaced here, so if this call throws, the refresher still
                    // gets the empty list created above.
                    allCategories = activity.activityHelper.getCategories("json_movie_cat");
                    Set seenCategoryIds = new LinkedHashSet();
                    Set seenKeys = new LinkedHashSet();
                    int index = 0;

                    for (int size = allCategories.size(); index < size; ++index) {
                        CategoryItem category = (CategoryItem) allCategories.get(index);
                        // A category is used when isKidsCategory accepts its name and its id has
                        // not been seen; a repeated id is skipped.
                        if (KidsAreaActivity.isKidsCategory(category.getName()) && seenCategoryIds.add(category.getId())) {
                            categoryIds.add(category.getId());
                            categories.add(new CategoryItem(category.getId(), category.getName(), "kids"));
                            // seenKeys spans every category, so a movie listed in two kids
                            // categories is added only once, under the first.
                            ArrayList categoryMovies = activity.dataManager
                                    .getMoviesByCategory(activity.activityHelper, category.getId());
                            int movieIndex = 0;

                            for (int movieCount = categoryMovies.size(); movieIndex < movieCount; ++movieIndex) {
                                CategoryEntry movie = (CategoryEntry) categoryMovies.get(movieIndex);
                                // Entries are deduplicated by their unique id, or by title when there is none.
                                if (seenKeys
                                        .add(movie.getUniqueId() == null ? movie.getTitle() : movie.getUniqueId())) {
                                    movies.add(movie);
                                }
                            }
                        }
                    }

                    // Fallback when no matching category gave any movie: all movies are scanned
                    // with isKidsItem against the ids collected above, which may be empty.
                    if (movies.isEmpty()) {
                        ArrayList allMovies = new ArrayList(activity.activityHelper.getMovies());
                        int movieIndex = 0;

                        for (int movieCount = allMovies.size(); movieIndex < movieCount; ++movieIndex) {
                            CategoryEntry movie = (CategoryEntry) allMovies.get(movieIndex);
                            if (KidsAreaActivity.isKidsItem(movie, categoryIds)
                                    && seenKeys.add(movie.getUniqueId() == null ? movie.getTitle() : movie.getUniqueId())) {
                                movies.add(movie);
                            }
                        }
                    }

                    // When only the all entry exists, categories are rebuilt from the movies' own
                    // category ids in the order the movies appear, skipping null, empty and
                    // already seen ids.
                    if (categories.size() == 1) {
                        int movieIndex = 0;

                        for (int movieCount = movies.size(); movieIndex < movieCount; ++movieIndex) {
                            String categoryId = ((CategoryEntry) movies.get(movieIndex)).getCategoryId();
                            if (!(categoryId == null || categoryId.isEmpty()) && seenCategoryIds.add(categoryId)) {
                                categories.add(
                                        KidsAreaActivity.findOrCreateCategory(categoryId, allCategories));
                            }
                        }
                    }
                } catch (Exception e) {
                }

                // position is passed through unchanged to the refresher.
                activity.runOnUiThread(new KidsListRefresher(activity, position, categories, movies, allCategories));
                return;
            }
            case 8: {
                MovieActivity activity = (MovieActivity) target;
                // pendingItems is the activity's own list and is cleared and refilled in place,
                // not replaced.
                ArrayList pendingItems = activity.pendingItems;
                ArrayList categories = new ArrayList();
                try {
                    // Putting the literal first in equals sends a null pageType to the
                    // non-playlist branch instead of throwing.
                    if ("playlist".equals(activity.pageType)) {
                        pendingItems.clear();
                        pendingItems.addAll(activity.prefs.getPlaylistItems());
                        LinkedHashSet groupNames = new LinkedHashSet();
                        int index = 0;

                        for (int size = pendingItems.size(); index < size; ++index) {
                            String groupName = ((CategoryEntry) pendingItems.get(index)).getGroupName();
                            // Null or blank group names fall back to Playlist, so all ungrouped
                            // items share one category.
                            if (groupName == null || groupName.trim().isEmpty()) {
                                groupName = "Playlist";
                            }

                            // The LinkedHashSet adds each group once in first-seen order: groups
                            // A, null, A, B give categories A, Playlist, B.
                            if (groupNames.add(groupName)) {
                                categories.add(new CategoryItem(groupName, groupName, ""));
                            }
                        }
                    } else {
                        // The three fixed entries use ids 01, 02 and 03, the same ids case 5
                        // checks when choosing filterType.
                        categories
                                .add(new CategoryItem("01", activity.getString(R.string.favourite), ""));
                        categories
                                .add(new CategoryItem("02", activity.getString(R.string.recently), ""));
                        categories
                                .add(new CategoryItem("03", activity.getString(R.string.recently_add), ""));
                        categories
                                .addAll(activity.prefs.getFilteredCategories("json_movie_cat", activity.database.getFilterIds("filter_movie")));
                        // prepareMovies runs only after the category list is built, and only on
                        // this branch.
                        activity.themeHelper.prepareMovies(activity.prefs);
                    }
                } catch (Exception e) {
                }

                // Refresher kind 7 is used here; case 13 uses 8 for series.
                activity.runOnUiThread(new CategoryListRefresher(activity, position, categories, 7));
                return;
            }
            case 9: {
                MovieUiActivity activity = (MovieUiActivity) target;
                ArrayList slides = activity.slides;
                // Same slideshow step as case 2, for PosterItem slides; a finishing activity or an
                // empty list stops rescheduling.
                if (!activity.isFinishing() && !slides.isEmpty()) {
                    activity.slideIndex = (activity.slideIndex + 1) % slides.size();
                    activity.showSlide((PosterItem) slides.get(activity.slideIndex));
                    activity.handler.postDelayed(activity.slideRunnable, (long) position);
                    return;
                }
                return;
            }
            case 10: {
                NovelasAreaActivity activity = (NovelasAreaActivity) target;
                int defaultZero = NovelasAreaActivity.defaultZero;
                ArrayList categories = new ArrayList();
                ArrayList series = new ArrayList();
                LinkedHashSet categoryIds = new LinkedHashSet();
                ArrayList allCategories = new ArrayList();
                // Exceptions stop gathering; whatever was collected is still posted.
                try {
                    // Starts with the all entry; a size of 1 afterwards means no category name
                    // matched.
                    categories
                            .add(new CategoryItem("all", "Todos", "novelas"));
                    allCategories = activity.settingsStore.getCategories("json_series_cat");
                    Set seenCategoryIds = new LinkedHashSet();
                    Set seenKeys = new LinkedHashSet();
                    int index = 0;

                    for (int size = allCategories.size(); index < size; ++index) {
                        CategoryItem category = (CategoryItem) allCategories.get(index);
                        // Names are normalized with normalizeText before the substring checks
                        // below.
                        String normalizedName = NovelasAreaActivity.normalizeText(category.getName());
                        // A category qualifies when its normalized name contains any of the listed
                        // words and its id is new to seenCategoryIds.
                        if ((normalizedName.contains("novela") || normalizedName.contains("novelas")
                                || normalizedName.contains("turca") || normalizedName
                                .contains("turcas")
                                || normalizedName.contains("mexicana") || normalizedName
                                .contains("mexicanas"))
                                && seenCategoryIds.add(category.getId())) {
                            categoryIds.add(category.getId());
                            categories
                                    .add(new CategoryItem(category.getId(), category.getName(), "novelas"));
                            // Series from each matching category are merged, with seenKeys shared
                            // across categories so one series appears once.
                            ArrayList categorySeries = activity.sessionManager
                                    .getSeriesByCategory(activity.settingsStore, category.getId());
                            int seriesIndex = 0;

                            for (int seriesCount = categorySeries.size(); seriesIndex < seriesCount; ++seriesIndex) {
                                EpisodeItem item = (EpisodeItem) categorySeries.get(seriesIndex);
                                // Entries are deduplicated by their unique id, or by title when there is none.
                                if (seenKeys.add(
                                        item.getUniqueId() == null ? item.getTitle() : item.getUniqueId())) {
                                    series.add(item);
                                }
                            }
                        }
                    }

                    // Fallback when the matching categories gave no series: all series are sorted
                    // with MultiComparator kind 14 and then filtered by matchesNovelaFilter, so
                    // their order follows that comparator.
                    if (series.isEmpty()) {
                        ArrayList allSeries = new ArrayList(
                                activity.settingsStore.getSeries());
                        Collections.sort(allSeries, new MultiComparator(activity, 14));
                        int seriesIndex = 0;

                        for (int seriesCount = allSeries.size(); seriesIndex < seriesCount; ++seriesIndex) {
                            EpisodeItem item = (EpisodeItem) allSeries.get(seriesIndex);
                            if (NovelasAreaActivity.matchesNovelaFilter(item, categoryIds)
                                    && seenKeys.add(item.getUniqueId() == null ? item.getTitle() : item.getUniqueId())) {
                                series.add(item);
                                // Unlike the kids case, each accepted series adds its non-empty
                                // category id to categoryIds, which is passed to the refresher.
                                if (item.getCategoryId() != null && !item.getCategoryId().isEmpty()) {
                                    categoryIds.add(item.getCategoryId());
                                }
                            }
                        }
                    }

                    // With only the all entry, categories come from the series' own ids via
                    // findCategory, skipping null, empty and repeated ids.
                    if (categories.size() == 1) {
                        int seriesIndex = 0;

                        for (int seriesCount = series.size(); seriesIndex < seriesCount; ++seriesIndex) {
                            String categoryId = ((EpisodeItem) series.get(seriesIndex)).getCategoryId();
                            if (categoryId != null && !categoryId.isEmpty() && seenCategoryIds.add(categoryId)) {
                                categories.add(NovelasAreaActivity
                                        .findCategory(categoryId, allCategories));
                            }
                        }
                    }
                } catch (Exception e) {
                }

                // Also hands categoryIds to the refresher, which the kids case does not.
                activity.runOnUiThread(
                        new ListRefresher(activity, position, categories, series, categoryIds, allCategories));
                return;
            }
            case 11: {
                OpenVPNActivity activity = (OpenVPNActivity) target;
                int defaultZero = OpenVPNActivity.defaultZero;
                // position is formatted into the download-failure message.
                Toasty.makeText(activity, Boolean.TRUE,
                        activity.getString(R.string.err_vpn_download_failed, Integer.valueOf(position)),
                        0);
                return;
            }
            // position is forwarded as the font error value.
            case 12:
                ((AppUtils) target).onFontError(position);
                return;
            case 13: {
                SeriesActivity activity = (SeriesActivity) target;
                ArrayList categories = new ArrayList();
                try {
                    // Series version of the non-playlist branch of case 8, with the same three
                    // fixed entries and filter_series ids; there is no playlist branch here.
                    categories
                            .add(new CategoryItem("01", activity.getString(R.string.favourite), ""));
                    categories
                            .add(new CategoryItem("02", activity.getString(R.string.recently), ""));
                    categories
                            .add(new CategoryItem("03", activity.getString(R.string.recently_add), ""));
                    categories
                            .addAll(activity.prefs.getFilteredCategories("json_series_cat", activity.db.getFilterIds("filter_series")));
                    // prepareSeries is skipped if any earlier step throws.
                    activity.userSession.prepareSeries(activity.prefs);
                } catch (Exception e) {
                }

                activity.runOnUiThread(new CategoryListRefresher(activity, position, categories, 8));
                return;
            }
            default: {
                // Any other taskType expects a SideSheetBehavior target; nothing is done when
                // p.get() returns null.
                SideSheetBehavior behavior = (SideSheetBehavior) target;
                View view = behavior.p.get();
                if (view != null) {
                    behavior.t(view, position, false);
                }
                return;
            }
        }
    }
}
