/*
 * Binds movie or episode cards for a RecyclerView in one of three layouts, fixed by whichever
 * constructor built it: poster rows of CategoryEntry (viewType 0), poster rows of EpisodeItem (1),
 * or a ranked top-10 strip of CategoryEntry (2). Each constructor sets viewType, items, listener,
 * a card size, and showTitles, which holds the title flag for poster rows and TopTenDimens for the
 * top-10. onCreateViewHolder inflates and, for the top-10, sizes the row. onBindViewHolder fills
 * title, rating, rank and poster and attaches a ClickHandler2, and onViewRecycled resets the
 * poster. Stable ids come from getItemId.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.nemosofts.utils.DeviceUtils;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.activity.ui.VibeUIActivity;

import java.util.ArrayList;
import java.util.List;

import app.core.ev1;
import app.core.gl1;

public final class MovieListAdapter extends AdapterHolder {

    /**
     * A raw list whose element type must match viewType: CategoryEntry for 0 and 2, EpisodeItem
     * for 1; a mismatch fails with a ClassCastException at bind time.
     */
    public final List items;
    /**
     * A SectionListener for the two poster-row constructors and a ResultCallback2 for the top-10
     * one.
     */
    public final Object listener;
    public final int viewType; // 0 and 1 = poster rows, 2 = top-10

    /**
     * Card size in pixels used for the poster, the card and the image request; it is fixed at
     * construction.
     */
    public final int itemWidth;
    public final int itemHeight;
    public final Object showTitles; // Boolean for view types 0 and 1, TopTenDimens for view type 2

    /**
     * Poster-row constructor for CategoryEntry items. Titles show unless the "ui_card_title"
     * preference is false, and the card size comes from DisplayUtils.getPosterSize for the column
     * width that DeviceUtils.getColumnWidth returns for arguments 8 and 0.
     */
    public MovieListAdapter(VibeUIActivity activity, ArrayList items, SectionListener listener) {
        this.viewType = 0;
        this.items = items;
        this.listener = listener;
        Context appContext = activity.getApplicationContext();
        new AppSessionTracker(appContext);
        SharedPreferences prefs = appContext.getSharedPreferences(
                "APPLICATION_ID_sp_nemosofts",
                Context.MODE_PRIVATE
        );
        prefs.edit();
        this.showTitles = prefs.getBoolean("ui_card_title", true);
        int columnW = DeviceUtils.getColumnWidth(activity, 8, 0);
        ColumnSize dims = DisplayUtils.getPosterSize(activity, columnW);
        this.itemWidth = dims.width;
        this.itemHeight = dims.height;
        // Stable ids only hold together with getItemId, which returns positions for this layout.
        setHasStableIds(true);
    }

    /**
     * Same setup as the first constructor but for EpisodeItem rows; the byte parameter only
     * distinguishes the overload and is never read.
     */
    public MovieListAdapter(VibeUIActivity activity, ArrayList items, SectionListener listener, byte dummy) {
        this.viewType = 1;
        this.items = items;
        this.listener = listener;
        Context appContext = activity.getApplicationContext();
        new AppSessionTracker(appContext);
        SharedPreferences prefs = appContext.getSharedPreferences(
                "APPLICATION_ID_sp_nemosofts",
                Context.MODE_PRIVATE
        );
        prefs.edit();
        this.showTitles = prefs.getBoolean("ui_card_title", true);
        int columnW = DeviceUtils.getColumnWidth(activity, 8, 0);
        ColumnSize dims = DisplayUtils.getPosterSize(activity, columnW);
        this.itemWidth = dims.width;
        this.itemHeight = dims.height;
        setHasStableIds(true);
    }

    /**
     * Top-10 constructor: every row, poster and rank dimension is converted from dp once into
     * TopTenDimens, and no title preference is read.
     */
    public MovieListAdapter(ThemedActivity activity, ArrayList items, ResultCallback2 listener) {
        this.viewType = 2;
        this.items = items;
        this.listener = listener;
        int itemW = DisplayUtils.dpToPx(activity, 132);
        int itemH = DisplayUtils.dpToPx(activity, 164);
        TopTenDimens top = new TopTenDimens(
                DisplayUtils.dpToPx(activity, 230),
                DisplayUtils.dpToPx(activity, 164),
                itemW,
                itemH,
                DisplayUtils.dpToPx(activity, 94),
                DisplayUtils.dpToPx(activity, 116),
                DisplayUtils.dpToPx(activity, 164),
                DisplayUtils.dpToPx(activity, 0),
                DisplayUtils.dpToPx(activity, 0)
        );
        this.showTitles = top;
        // The image size is 1.5 times the converted 132dp by 164dp poster, rounded and at least 1;
        // for example, 264 by 328 becomes 396 by 492.
        this.itemWidth = Math.max(1, Math.round((float) itemW * 1.5F));
        this.itemHeight = Math.max(1, Math.round((float) itemH * 1.5F));
        setHasStableIds(true);
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is chosen from the field, not the viewType argument, so every holder in one
        // adapter has the same class.
        switch (this.viewType) {
            case 0: {
                View view = HashUtil.inflate(parent, R.layout.row_list_movie, parent, false);
                return new MovieViewHolder(view);
            }
            case 1: {
                View view = HashUtil.inflate(parent, R.layout.row_list_movie, parent, false);
                return new GridMovieViewHolder(view);
            }
            default: {
                View view = HashUtil.inflate(parent, R.layout.row_top10_movie, parent, false);
                // The top-10 row, its poster container (including margin start) and the rank image
                // are all resized here, once per holder, to the TopTenDimens values.
                TopTenDimens dims = (TopTenDimens) this.showTitles;
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                if (lp != null) {
                    lp.width = dims.rowWidth;
                    lp.height = dims.rowHeight;
                    view.setLayoutParams(lp);
                }
                View posterRoot = view.findViewById(R.id.rl_poster_container);
                if (posterRoot != null) {
                    // The poster container's params must be MarginLayoutParams, or this cast
                    // throws.
                    ViewGroup.MarginLayoutParams posterLp = (ViewGroup.MarginLayoutParams) posterRoot.getLayoutParams();
                    posterLp.width = dims.posterWidth;
                    posterLp.height = dims.posterHeight;
                    posterLp.setMarginStart(dims.posterMarginStart);
                    posterRoot.setLayoutParams(posterLp);
                }
                ImageView numberView = view.findViewById(R.id.iv_rank_number);
                if (numberView != null) {
                    ViewGroup.LayoutParams numLp = numberView.getLayoutParams();
                    if (numLp != null) {
                        numLp.width = dims.rankWidth;
                        numLp.height = dims.rankHeight;
                        numberView.setLayoutParams(numLp);
                    }
                }
                return new TopTenViewHolder(view);
            }
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int position) {
        switch (viewType) {
            case 0: {
                MovieViewHolder h = (MovieViewHolder) holder;
                // Items are cast to CategoryEntry, so this layout needs a list of that type.
                CategoryEntry m = (CategoryEntry) items.get(position);

                // Poster container dimensions
                h.poster.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // New RelativeLayout params are set on every bind, forcing poster and card to the
                // adapter's card size.
                h.poster.setLayoutParams(new RelativeLayout.LayoutParams(itemWidth, itemHeight));
                h.card.setLayoutParams(new RelativeLayout.LayoutParams(itemWidth, itemHeight));

                // Title
                h.title.setVisibility(Boolean.TRUE.equals(showTitles) ? View.VISIBLE : View.GONE);
                h.title.setText(m.getTitle());

                // Rating
                String rating = m.getRating() != null ? m.getRating().trim() : "";
                // The rating is trimmed and hidden when null, empty or exactly "0"; "0.0" or " 7.5
                // " still shows, the latter as "7.5".
                if (!rating.isEmpty() && !"0".equals(rating)) {
                    h.ratingLayout.setVisibility(View.VISIBLE);
                    h.ratingText.setText(rating);
                } else {
                    h.ratingLayout.setVisibility(View.GONE);
                }

                // Image
                try {
                    String imgUrl = m.getPoster();
                    // The request uses size 342 and a cache key built from the raw URL plus the
                    // card size; an empty sized URL shows the placeholder instead of loading.
                    String thumbImg = ImageUrlUtils.sizedUrl(342, imgUrl);
                    if (thumbImg.isEmpty()) {
                        h.poster.setImageResource(R.drawable.placeholder_vertical);
                    } else {
                        ev1 loader = gl1.f().g(thumbImg);
                        String thumbImg2 = ImageUrlUtils.cacheKey(imgUrl, itemWidth, itemHeight);
                        loader.b.b = thumbImg2;
                        loader.b.b(itemWidth, itemHeight);
                        loader.h();
                        loader.a();
                        loader.c = true;
                        loader.i(R.drawable.placeholder_vertical);
                        loader.c(R.drawable.placeholder_vertical);
                        loader.f(h.poster, null);
                    }
                } catch (Exception e) {
                }

                // The handler is built with 9 here, 10 for episode rows and 19 for the top-10, so
                // each layout's clicks can be told apart.
                h.card.setOnClickListener(new ClickHandler2(this, h, 9));
                break;
            }
            case 1: {
                GridMovieViewHolder h = (GridMovieViewHolder) holder;
                // Identical to the CategoryEntry branch except that items are cast to EpisodeItem.
                EpisodeItem m = (EpisodeItem) items.get(position);

                h.poster.setScaleType(ImageView.ScaleType.CENTER_CROP);
                h.poster.setLayoutParams(new RelativeLayout.LayoutParams(itemWidth, itemHeight));
                h.card.setLayoutParams(new RelativeLayout.LayoutParams(itemWidth, itemHeight));

                h.title.setVisibility(Boolean.TRUE.equals(showTitles) ? View.VISIBLE : View.GONE);
                h.title.setText(m.getTitle());

                String rating = m.getRating() != null ? m.getRating().trim() : "";
                if (!rating.isEmpty() && !"0".equals(rating)) {
                    h.ratingLayout.setVisibility(View.VISIBLE);
                    h.ratingText.setText(rating);
                } else {
                    h.ratingLayout.setVisibility(View.GONE);
                }

                try {
                    String imgUrl = m.getPoster();
                    String thumbImg = ImageUrlUtils.sizedUrl(342, imgUrl);
                    if (thumbImg.isEmpty()) {
                        h.poster.setImageResource(R.drawable.placeholder_vertical);
                    } else {
                        ev1 loader = gl1.f().g(thumbImg);
                        String thumbImg2 = ImageUrlUtils.cacheKey(imgUrl, itemWidth, itemHeight);
                        loader.b.b = thumbImg2;
                        loader.b.b(itemWidth, itemHeight);
                        loader.h();
                        loader.a();
                        loader.c = true;
                        loader.i(R.drawable.placeholder_vertical);
                        loader.c(R.drawable.placeholder_vertical);
                        loader.f(h.poster, null);
                    }
                } catch (Exception e) {
                }

                h.card.setOnClickListener(new ClickHandler2(this, h, 10));
                break;
            }
            default: {
                TopTenViewHolder h = (TopTenViewHolder) holder;
                TopTenDimens dims = (TopTenDimens) showTitles;
                CategoryEntry m = (CategoryEntry) items.get(position);

                // A null entry only gets the placeholder and a hidden rating; the rank image,
                // label and click listener keep whatever this holder last showed.
                if (m == null) {
                    h.poster.setImageResource(R.drawable.placeholder_vertical);
                    h.ratingLayout.setVisibility(View.GONE);
                } else {
                    int resId;
                    // Positions 0 to 8 map to their own rank image, and every position from 9 on
                    // reuses top10_num_10.
                    switch (position) {
                        case 0: resId = R.drawable.top10_num_1; break;
                        case 1: resId = R.drawable.top10_num_2; break;
                        case 2: resId = R.drawable.top10_num_3; break;
                        case 3: resId = R.drawable.top10_num_4; break;
                        case 4: resId = R.drawable.top10_num_5; break;
                        case 5: resId = R.drawable.top10_num_6; break;
                        case 6: resId = R.drawable.top10_num_7; break;
                        case 7: resId = R.drawable.top10_num_8; break;
                        case 8: resId = R.drawable.top10_num_9; break;
                        default: resId = R.drawable.top10_num_10; break;
                    }
                    h.rankNumber.setImageResource(resId);
                    ViewGroup.LayoutParams numLp = h.rankNumber.getLayoutParams();
                    if (numLp != null) {
                        // From position 9 on, the rank image is enlarged slightly; for example,
                        // 100 by 200 becomes 103 by 204.
                        if (position < 9) {
                            numLp.width = dims.rankWidth;
                            numLp.height = dims.rankHeight;
                        } else {
                            numLp.width = Math.round((float) dims.rankWidth * 1.03F);
                            numLp.height = Math.round((float) dims.rankHeight * 1.02F);
                        }
                        h.rankNumber.setLayoutParams(numLp);
                    }
                    // The rank image is shifted left by the offset, and the first row uses its own
                    // offset.
                    h.rankNumber.setTranslationX(-(position == 0 ? dims.firstRankOffset : dims.rankOffset));
                    h.label.setVisibility(View.GONE);

                    String rating = m.getRating() != null ? m.getRating().trim() : "";
                    if (!rating.isEmpty() && !"0".equals(rating)) {
                        h.ratingLayout.setVisibility(View.VISIBLE);
                        h.ratingText.setText(rating);
                    } else {
                        h.ratingLayout.setVisibility(View.GONE);
                    }

                    gl1.f().b(h.poster);
                    try {
                        String imgUrl = m.getPoster();
                        // Unlike the poster rows, the requested size here is itemWidth rather than
                        // 342.
                        String thumbImg = ImageUrlUtils.sizedUrl(itemWidth, imgUrl);
                        if (thumbImg.isEmpty()) {
                            h.poster.setImageResource(R.drawable.placeholder_vertical);
                        } else {
                            ev1 loader = gl1.f().g(thumbImg);
                            String thumbImg2 = ImageUrlUtils.cacheKey(imgUrl, itemWidth, itemHeight);
                            loader.b.b = thumbImg2;
                            loader.b.b(itemWidth, itemHeight);
                            loader.h();
                            loader.a();
                            loader.c = true;
                            loader.i(R.drawable.placeholder_vertical);
                            loader.c(R.drawable.placeholder_vertical);
                            loader.f(h.poster, null);
                        }
                    } catch (Exception e) {
                        // Unlike the poster rows, a failure here falls back to the placeholder.
                        h.poster.setImageResource(R.drawable.placeholder_vertical);
                    }
                    h.card.setOnClickListener(new ClickHandler2(this, h, 19));
                }
                break;
            }
        }
    }

    @Override
    public final void onViewRecycled(ViewHolderBase holder) {
        switch (viewType) {
            case 0: {
                MovieViewHolder h = (MovieViewHolder) holder;
                gl1.f().b(h.poster);
                h.poster.setImageResource(R.drawable.placeholder_vertical);
                super.onViewRecycled(h);
                break;
            }
            case 1: {
                GridMovieViewHolder h = (GridMovieViewHolder) holder;
                gl1.f().b(h.poster);
                h.poster.setImageResource(R.drawable.placeholder_vertical);
                super.onViewRecycled(h);
                break;
            }
            default: {
                TopTenViewHolder h = (TopTenViewHolder) holder;
                gl1.f().b(h.poster);
                h.poster.setImageResource(R.drawable.placeholder_vertical);
                super.onViewRecycled(h);
                break;
            }
        }
    }

    @Override
    public final long getItemId(int position) {
        // Poster rows use the position as their id. The top-10 parses the entry's trimmed id as a
        // long, so " 42 " gives 42, and it falls back to the position when the index is out of
        // range, the entry or id is null, or parsing fails.
        switch (viewType) {
            case 0:
                return position;
            case 1:
                return position;
            default:
                if (position >= 0 && position < items.size()
                        && items.get(position) != null
                        && ((CategoryEntry) items.get(position)).getId() != null) {
                    try {
                        return Long.parseLong(((CategoryEntry) items.get(position)).getId().trim());
                    } catch (Exception ignored) {}
                }
                return position;
        }
    }

    @Override
    public final int getItemCount() {
        // Every layout reports the full list size, including null entries in the top-10.
        switch (viewType) {
            case 0: return items.size();
            case 1: return items.size();
            default: return items.size();
        }
    }
}
