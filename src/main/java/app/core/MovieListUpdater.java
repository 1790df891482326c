/*
 * Applies the result of loading a page of movies to a MovieActivity. The first constructor (mode
 * 0) handles the first load: number is the total item count and items is the first page. The
 * second constructor (mode 1) appends another page, and number becomes the page index. Both paths
 * act only if the activity is not finishing, the token equals its current loadToken and the
 * category id still equals catId. A result from an older request or from a category the user has
 * left is therefore dropped.
 */
package app.core;

import solvedex.vibeone.activity.MovieActivity;

import java.util.ArrayList;
import java.util.Set;

public final class MovieListUpdater implements Runnable {
    public final int mode;
    public final MovieActivity activity;
    public final int token;
    public final String categoryId;
    public final ArrayList items;
    public final int number;

    /**
     * Which constructor runs depends on argument order: number before items gives mode 0, where
     * number is the total count.
     */
    public MovieListUpdater(MovieActivity movieActivity, int token, String categoryId, int number, ArrayList items) {
        this.mode = 0;
        this.activity = movieActivity;
        this.token = token;
        this.categoryId = categoryId;
        this.number = number;
        this.items = items;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        int number = this.number;
        ArrayList items = this.items;
        String categoryId = this.categoryId;
        int token = this.token;
        MovieActivity movieActivity = this.activity;
        switch (mode) {
            case 0:
                if (!movieActivity.isFinishing() && token == movieActivity.loadToken && categoryId.equals(movieActivity.catId)) {
                    movieActivity.isLoadingPage = false;
                    movieActivity.itemCount = number;
                    // Example: 20 items loaded out of a total of 50 sets hasMorePages to true,
                    // while 50 out of 50 sets it to false.
                    if (items.size() < movieActivity.itemCount) {
                        movieActivity.hasMorePages = true;
                    }else{
                        movieActivity.hasMorePages = false;
                    }
                    movieActivity.showMovies(items);
                    return;
                }
                return;
            default:
                ArrayList movies = movieActivity.movies;
                if (!movieActivity.isFinishing() && token == movieActivity.loadToken && categoryId.equals(movieActivity.catId)) {
                    movieActivity.isLoadingPage = false;
                    movieActivity.setLoadingMore(false);
                    // An empty page stops paging and leaves the list and the adapter as they are.
                    if (items.isEmpty()) {
                        movieActivity.hasMorePages = false;
                        return;
                    } else {
                        // size is the list length before the append, which is also the position
                        // reported to the adapter for the inserted range.
                        int size = movies.size();
                        movies.addAll(items);
                        movieActivity.pageIndex = number;
                        if (movies.size() >= movieActivity.itemCount) {
                            movieActivity.hasMorePages = false;
                        } else {
                            movieActivity.hasMorePages = true;
                        }
                        movieActivity.movieAdapter.notifyItemRangeInserted(size, items.size());
                        // At most the first 10 new items are prefetched. Example: with 25 existing
                        // movies and 8 new ones, indices 25 to 32 are fetched at the screen's
                        // width and height.
                        int min = Math.min(10, items.size());
                        int width = movieActivity.screenWidth;
                        int height = movieActivity.screenHeight;
                        Set prefetched = ImageUrlUtils.prefetchedUrls;
                        // Prefetch images for the first few newly inserted movies
                        if (!movies.isEmpty() && min > 0) {
                            int start = Math.max(0, size);
                            if (start < movies.size()) {
                                int end = Math.min(movies.size(), min + start);
                                for (; start < end; start++) {
                                    Movie movie = (Movie) movies.get(start);
                                    if (movie != null) {
                                        ImageUrlUtils.prefetch(movie.getImageUrl(), width, height);
                                    }
                                }
                            }
                        }
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    /**
     * Items before number gives mode 1, where number is stored as the new page index.
     */
    public MovieListUpdater(MovieActivity movieActivity, int token, String categoryId, ArrayList items, int number) {
        this.mode = 1;
        this.activity = movieActivity;
        this.token = token;
        this.categoryId = categoryId;
        this.items = items;
        this.number = number;
    }
}
