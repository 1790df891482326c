/*
 * Grid adapter that binds poster cards for one of two item kinds, chosen by which constructor
 * runs. Mode 0 shows CategoryEntry items in ModeTouchDetector holders, and mode 1 shows
 * EpisodeItem items in EpisodeItemHolder holders, both inflated from the same row layout. The
 * constructors fix card and image sizes once, from the display helpers and a title preference, and
 * every bind reuses them. Binding fills in title and rating, and starts a sized image load only
 * when the image view's tag differs from the URL it needs. Recycling clears that tag so the next
 * bind loads again.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.devappsplay.starcinema.R;

import java.util.ArrayList;
import java.util.List;

public final class PosterAdapter extends AdapterHolder {

    /**
     * The caller's list is stored without copying. Binds cast each element by mode, so every
     * element must match the mode.
     */
    public final List items;
    /**
     * Typed as Object so either listener type can be stored here.
     */
    public final Object listener;
    /**
     * The card size and spacing come from the chosen ColumnSize and are passed to every new
     * holder.
     */
    public final int cardWidth;
    public final int cardHeight;
    public final int spacing;
    /**
     * The size used to request images. It equals the card size except on a television.
     */
    public final int imageWidth;
    public final int imageHeight;
    /**
     * Read once at construction. Binds show titles only when this is TRUE.
     */
    public final Boolean showTitle;
    /**
     * The first constructor sets 0 and the second sets 1. Each override switches on this, and mode
     * 0 takes the default branch.
     */
    public final int mode;

    /**
     * Mode-0 constructor. The ui_card_title preference defaults to true when missing.
     */
    public PosterAdapter(Context context, ArrayList cats, SelectionListener listener, boolean isLive) {
        this.mode = 0;
        this.items = cats;
        this.listener = listener;
        Context applicationContext = context.getApplicationContext();
        new SessionStore(applicationContext);
        SharedPreferences prefs = applicationContext.getSharedPreferences("APPLICATION_ID_sp_nemosofts", 0);
        prefs.edit();
        this.showTitle = prefs.getBoolean("ui_card_title", true);

        ColumnSize colSize;
        // Live grids take their column size from a separate helper.
        if (isLive) {
            colSize = DisplayUtils.getLiveColumnSize(context);
        } else {
            colSize = DisplayUtils.getColumnSize(context);
        }

        this.cardWidth = colSize.width;
        this.cardHeight = colSize.height;
        this.spacing = colSize.spacing;

        // On a television the image is at most 185 wide and its height keeps the card's aspect
        // ratio: a 240 x 360 card gives 185 x round(277.5) = 278. The inner max keeps a zero width
        // from dividing by zero, and the outer max keeps the height at 1 or more.
        if (DisplayUtils.isTelevision(context)) {
            this.imageWidth = Math.min(cardWidth, 185);
            this.imageHeight = Math.max(1, Math.round((float) cardHeight / Math.max(1, cardWidth) * imageWidth));
        } else {
            this.imageWidth = cardWidth;
            this.imageHeight = cardHeight;
        }
        // getItemId must return the same value for the same item on every call.
        setHasStableIds(true); // Habilita stable IDs
    }

    /**
     * Mode-1 constructor. Apart from mode and listener type it repeats the mode-0 sizing steps, so
     * a sizing change must be made in both.
     */
    public PosterAdapter(Context context, ArrayList cats, ModeSelectionListener listener, boolean isLive) {
        this.mode = 1;
        this.items = cats;
        this.listener = listener;
        Context applicationContext = context.getApplicationContext();
        new SessionStore(applicationContext);
        SharedPreferences prefs = applicationContext.getSharedPreferences("APPLICATION_ID_sp_nemosofts", 0);
        prefs.edit();
        this.showTitle = prefs.getBoolean("ui_card_title", true);

        ColumnSize colSize;
        if (isLive) {
            colSize = DisplayUtils.getLiveColumnSize(context);
        } else {
            colSize = DisplayUtils.getColumnSize(context);
        }

        this.cardWidth = colSize.width;
        this.cardHeight = colSize.height;
        this.spacing = colSize.spacing;

        if (DisplayUtils.isTelevision(context)) {
            this.imageWidth = Math.min(cardWidth, 185);
            this.imageHeight = Math.max(1, Math.round((float) cardHeight / Math.max(1, cardWidth) * imageWidth));
        } else {
            this.imageWidth = cardWidth;
            this.imageHeight = cardHeight;
        }
        setHasStableIds(true); // Habilita stable IDs
    }

    /**
     * Both branches inflate the same layout. They differ only in holder class and in the codes
     * given to the click and touch handlers: 16 and 1 for mode 1, 11 and 0 otherwise.
     */
    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        switch(mode) {
            case 1:
                View view0 = HashUtil.inflate(parent, R.layout.row_vod_movie_optimized, parent, false);
                EpisodeItemHolder vh = new EpisodeItemHolder(cardWidth, cardHeight, spacing, view0);
                vh.cardView.setOnClickListener(new ClickHandler2(this, vh, 16));
                vh.cardView.setOnTouchListener(new SelectionTouchListener(this, vh, 1));
                return vh;
            default:
                View view = HashUtil.inflate(parent, R.layout.row_vod_movie_optimized, parent, false);
                ModeTouchDetector vh0 = new ModeTouchDetector(cardWidth, cardHeight, spacing, view);
                vh0.cardView.setOnClickListener(new ClickHandler2(this, vh0, 11));
                vh0.cardView.setOnTouchListener(new SelectionTouchListener(this, vh0, 0));
                return vh0;
        }
    }

    /**
     * Holder and item are cast by mode, so a list element of the wrong class throws
     * ClassCastException here.
     */
    @Override
    public void onBindViewHolder(ViewHolderBase holder, int position) {
        switch (mode) {
            case 1:
                String imageUrl;
                EpisodeItemHolder holder1 = (EpisodeItemHolder) holder;
                EpisodeItem ettArrayList = (EpisodeItem) items.get(position);
                // A hidden title also has its text cleared, so a recycled view shows no old title.
                if (Boolean.TRUE.equals(showTitle)) {
                    holder1.titleText.setVisibility(View.VISIBLE);
                    holder1.titleText.setText(ettArrayList.getTitle());
                } else {
                    holder1.titleText.setVisibility(View.GONE);
                    holder1.titleText.setText(null);
                }

                // The rating shows only when it is non-null, non-empty and not exactly 0. A value
                // such as 0.0 still shows.
                if (ettArrayList.getRating() == null || ettArrayList.getRating().isEmpty() || ettArrayList.getRating().equals("0")) {
                    holder1.ratingContainer.setVisibility(View.GONE);
                } else {
                    holder1.ratingContainer.setVisibility(View.VISIBLE);
                    holder1.ratingText.setText(ettArrayList.getRating());
                }

                imageUrl = ettArrayList.getImageUrl();
                String targetUrl1 = ImageUrlUtils.sizedUrl(imageWidth, imageUrl);
                // The tag holds the URL last requested for this view, and a matching tag skips the
                // request. The tag is set before loading, so if the load throws, later binds with
                // the same URL keep the placeholder until recycling clears the tag.
                if (!targetUrl1.equals(holder1.posterImage.getTag())) {
                    holder1.posterImage.setTag(targetUrl1);
                    gl1.f().a(holder1.posterImage);

                    if (targetUrl1.isEmpty()) {
                        holder1.posterImage.setImageResource(R.drawable.placeholder_vertical);
                    } else {
                        // Positions 0 to 9 get priority 3, and all later positions get 2.
                        int priority = (position < 10) ? 3 : 2;
                        try {
                            EventBusRequest manager = gl1.f().g(targetUrl1);
                            ImageOptions options = manager.options;
                            // The cache key is built from the unsized URL plus both image
                            // dimensions, not from the sized URL.
                            options.stableKey = ImageUrlUtils.cacheKey(imageUrl, imageWidth, imageHeight);
                            Context context = holder1.itemView.getContext();
                            // Both checks throw into the catch below, which shows the placeholder.
                            if (context == null) {
                                throw new IllegalArgumentException("Tag invalid.");
                            }
                            if (manager.tag != null) {
                                throw new IllegalStateException("Tag already set.");
                            }
                            manager.tag=context;
                            options.resize(imageWidth, imageHeight);
                            manager.configure();
                            manager.prepare();
                            options.setPriority(priority);
                            manager.noFade=true;
                            manager.placeholder(R.drawable.placeholder_vertical);
                            manager.error(R.drawable.placeholder_vertical);
                            manager.into(holder1.posterImage, null);
                        } catch (Exception e) {
                            holder1.posterImage.setImageResource(R.drawable.placeholder_vertical);
                        }
                    }
                }

                break;
            default:
                // Mode 0 runs the same steps as mode 1, on CategoryEntry data and a
                // ModeTouchDetector holder.
                ModeTouchDetector holder0 = (ModeTouchDetector) holder;
                CategoryEntry catgItem = (CategoryEntry) items.get(position);
                if (Boolean.TRUE.equals(showTitle)) {
                    holder0.titleText.setVisibility(View.VISIBLE);
                    holder0.titleText.setText(catgItem.getTitle());
                } else {
                    holder0.titleText.setVisibility(View.GONE);
                    holder0.titleText.setText(null);
                }

                if (catgItem.getRating() == null || catgItem.getRating().isEmpty() || catgItem.getRating().equals("0")) {
                    holder0.ratingContainer.setVisibility(View.GONE);
                } else {
                    holder0.ratingContainer.setVisibility(View.VISIBLE);
                    holder0.ratingText.setText(catgItem.getRating());
                }

                String imageUrl0 = catgItem.getImageUrl();
                String targetUrl = ImageUrlUtils.sizedUrl(imageWidth, imageUrl0);
                // Same tag check as mode 1: an equal tag skips the load, and the tag stays set if
                // the load fails.
                if (!targetUrl.equals(holder0.posterImage.getTag())) {
                    holder0.posterImage.setTag(targetUrl);
                    gl1.f().a(holder0.posterImage);

                    if (targetUrl.isEmpty()) {
                        holder0.posterImage.setImageResource(R.drawable.placeholder_vertical);
                    } else {
                        int priority = (position < 10) ? 3 : 2;
                        try {
                            EventBusRequest manager = gl1.f().g(targetUrl);
                            ImageOptions options = manager.options;
                            options.stableKey = ImageUrlUtils.cacheKey(imageUrl0, imageWidth, imageHeight);
                            Context context = holder0.itemView.getContext();
                            if (context == null) {
                                throw new IllegalArgumentException("Tag invalid.");
                            }
                            if (manager.tag != null) {
                                throw new IllegalStateException("Tag already set.");
                            }
                            manager.tag=context;
                            options.resize(imageWidth, imageHeight);
                            manager.configure();
                            manager.prepare();
                            options.setPriority(priority);
                            manager.noFade=true;
                            manager.placeholder(R.drawable.placeholder_vertical);
                            manager.error(R.drawable.placeholder_vertical);
                            manager.into(holder0.posterImage, null);
                        } catch (Exception e) {
                            holder0.posterImage.setImageResource(R.drawable.placeholder_vertical);
                        }
                    }
                }

                break;
        }
    }

    @Override
    public int getItemCount() {
        // Both modes count the same backing list.
        switch (mode) {
            case 1:
                return items.size();
            default:
                return items.size();
        }
    }

    /**
     * An out-of-range position gives NO_ID, and a null or empty id gives the position. Numeric
     * text is parsed, so 1234 gives 1234. Any other text gives its hashCode, so abc gives 96354.
     */
    @Override
    public long getItemId(int position) {
        switch (mode) {
            case 1:
                if (position < 0 || position >= items.size()) return RecyclerView.NO_ID;
                EpisodeItem ett0 = (EpisodeItem) items.get(position);
                String id0 = ett0.getId();
                if (id0 == null || id0.isEmpty()) return position; // fallback simples
                try {
                    return Long.parseLong(id0);
                } catch (NumberFormatException e) {
                    return id0.hashCode();
                }
            default:
                if (position < 0 || position >= items.size()) return RecyclerView.NO_ID;
                CategoryEntry catg0 = (CategoryEntry) items.get(position);
                String id = catg0.getId();
                if (id == null || id.isEmpty()) return position; // fallback simples
                try {
                    return Long.parseLong(id);
                } catch (NumberFormatException e) {
                    return id.hashCode();
                }
        }
    }

    /**
     * Clearing the tag makes the next bind request the image again, even for the same URL. The
     * placeholder is set before the holder goes back to the pool.
     */
    @Override
    public void onViewRecycled(ViewHolderBase holder) {
        switch (mode) {
            case 1:
                EpisodeItemHolder viewHolder1 = (EpisodeItemHolder) holder;
                viewHolder1.posterImage.setTag(null);
                gl1.f().b(viewHolder1.posterImage);
                viewHolder1.posterImage.setImageResource(R.drawable.placeholder_vertical);
                super.onViewRecycled(viewHolder1);
                break;
            default:
                ModeTouchDetector viewHolder0 = (ModeTouchDetector) holder;
                viewHolder0.posterImage.setTag(null);
                gl1.f().b(viewHolder0.posterImage);
                viewHolder0.posterImage.setImageResource(R.drawable.placeholder_vertical);

                super.onViewRecycled(viewHolder0);
                break;
        }
    }
}
