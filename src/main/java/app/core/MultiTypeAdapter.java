/*
 * Serves six row kinds from one adapter. The viewType fixed at construction decides, for every
 * row, which layout is inflated, which holder is built and how the item is bound. Kind 0 shows
 * numbered channels, 1 menu items with icons, 2 profiles with an initial letter, 3 login choices,
 * 4 a ranked poster list, and any other value wallpapers. Images load through
 * EventBus.getInstance().load with placeholders. Each bind attaches a ClickHandler that gets this
 * adapter, the holder or item, and a per-kind int. onViewRecycled resets kind-4 posters.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.nemosofts.material.ImageViewRound;
import androidx.nemosofts.utils.DeviceUtils;

import com.devappsplay.starcinema.R;

import java.util.ArrayList;
import java.util.List;

public final class MultiTypeAdapter extends AdapterHolder { // RecyclerView.Adapter

    /**
     * Untyped list; each bind branch casts items to the class its kind expects, so an item of the
     * wrong class throws ClassCastException on bind.
     */
    public final List items;
    public final Object listener;
    /**
     * Fixed for the adapter's lifetime and shared by every row, unlike RecyclerView's usual
     * per-position view type.
     */
    public final int viewType;

    /**
     * Constructs the adapter for live channel rows.
     * @param channels The list of live TV channel items to display
     * @param listener The click listener for handling channel interactions
     */
    public MultiTypeAdapter(ArrayList channels, ItemClickListener listener) {
        // Kind 0 with stable ids. setHasStableIds must run before the adapter has observers, which
        // calling it in the constructor ensures.
        this.viewType = 0;
        this.items = channels;
        this.listener = listener;
        setHasStableIds(true);
    }

    /**
     * This constructor leaves stable ids off, so getItemId's position-based ids only take effect
     * through the other two constructors.
     */
    public MultiTypeAdapter(ArrayList data, Object listener, int viewType) {
        this.viewType = viewType;
        this.items = data;
        this.listener = listener;
    }

    /**
     * Kind 4 with stable ids, matching the position-based getItemId.
     */
    public MultiTypeAdapter(ArrayList data, SectionListener listener) {
        this.viewType = 4;
        this.items = data;
        this.listener = listener;
        setHasStableIds(true);
    }

    /**
     * Returns the total number of items in the data set.
     * @return The number of items
     */
    @Override
    public final int getItemCount() {
        // Every kind counts the same list, so each branch yields items.size().
        switch (viewType) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            case 2:
                return items.size();
            case 3:
                return items.size();
            case 4:
                return items.size();
            default:
                return items.size();
        }
    }

    /**
     * Returns the stable ID for the item at the given position.
     * Live and top-10 rows use the position index as their ID.
     * @param position The position of the item
     * @return The stable ID
     */
    @Override
    public long getItemId(int position) {
        // Because positions serve as ids, inserting an item shifts the id of every later row.
        if (viewType == 0 || viewType == 4) {
            return position;
        }
        return super.getItemId(position);
    }

    /**
     * Called to create new ViewHolder objects for the RecyclerView.
     * @param parent The ViewGroup container
     * @param viewType The view type of the new View
     * @return A new view holder for this adapter's row layout
     */
    @NonNull
    @Override
    public final ViewHolderBase onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Switches on the field rather than the viewType parameter it shadows, so all rows get the
        // same layout.
        switch (this.viewType) {
            case 0:
                view = HashUtil.inflate(parent, R.layout.row_list_live_multiscreen, parent, false);
                return new LiveViewHolder(view);
            case 1:
                view = HashUtil.inflate(parent, R.layout.row_clear, parent, false);
                return new ClearViewHolder(view);
            case 2:
                view = HashUtil.inflate(parent, R.layout.row_open_vpn_profile, parent, false);
                return new VpnProfileViewHolder(view);
            case 3:
                view = HashUtil.inflate(parent, R.layout.row_login_list, parent, false);
                return new LoginViewHolder(view);
            case 4:
                view = HashUtil.inflate(parent, R.layout.row_top10_movie, parent, false);
                return new Top10ViewHolder(view);
            default:
                // The wallpaper holder's two views are looked up here rather than in its
                // constructor.
                view = HashUtil.inflate(parent, R.layout.layout_wallpaper, parent, false);
                WallpaperViewHolder viewHolder2 = new WallpaperViewHolder(view);
                viewHolder2.wallpaperView = view.findViewById(R.id.iv_wallpaper);
                viewHolder2.wallpaperLayout = view.findViewById(R.id.rl_wallpaper);
                return viewHolder2;
        }
    }

    /**
     * Called to display the data at the specified position.
     * @param holder The ViewHolder to bind data to
     * @param position The position of the item in the data set
     */
    @Override
    public final void onBindViewHolder(@NonNull ViewHolderBase holder, final int position) {
        switch (this.viewType) {
            case 0:
                LiveViewHolder liveViewHolder = (LiveViewHolder) holder;
                EpgItem live = (EpgItem) this.items.get(position);
                TextView numberview = liveViewHolder.numberView;
                ImageViewRound posterview = liveViewHolder.posterView;

                // Shows a 1-based number: position 0 reads "1".
                numberview.setText(String.valueOf(position + 1));

                // A null or empty title falls back to the app name string.
                liveViewHolder.titleView.setText((live.getTitle() == null || live.getTitle().isEmpty())
                        ? liveViewHolder.itemView.getContext().getString(R.string.app_name)
                        : live.getTitle());

                posterview.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                // Any exception while starting the load falls back to the live placeholder, the
                // same image used when the path is missing.
                try {
                    String posterPath = live.getImageUrl();
                    if (posterPath == null || posterPath.isEmpty()) {
                        posterview.setImageResource(R.drawable.placeholder_live);
                    } else {
                        ImageRequest liveRequest = EventBus.getInstance().load(posterPath);
                        liveRequest.options.priority(2);
                        liveRequest.placeholder(R.drawable.placeholder_live);
                        liveRequest.error(R.drawable.placeholder_live);
                        liveRequest.into(posterview, null);
                    }
                } catch (Exception e) {
                    posterview.setImageResource(R.drawable.placeholder_live);
                }
                // Each bind sets a new listener, replacing the one a recycled row carried.
                liveViewHolder.container.setOnClickListener(new ClickHandler(this, liveViewHolder, 4));
                return;
            case 1:
                ClearViewHolder clearViewHolder = (ClearViewHolder) holder;
                ClearMenuItem clearMenuItem = (ClearMenuItem) this.items.get(position);
                clearViewHolder.titleView.setText(clearMenuItem.getTitle());
                try {
                    // Any exception is swallowed, so binding goes on and the icon keeps whatever
                    // it showed before.
                    clearViewHolder.iconView.setImageResource(clearMenuItem.drawableResId);
                } catch (Exception e) {
                }
                clearViewHolder.container.setOnClickListener(new ClickHandler(this, clearViewHolder, 6));
                return;
            case 2:
                VpnProfileViewHolder vpnViewHolder = (VpnProfileViewHolder) holder;
                ChannelInfo profile = (ChannelInfo) this.items.get(position);
                TextView txtName = vpnViewHolder.nameView;
                View container = vpnViewHolder.itemView;
                TextView txtSource = vpnViewHolder.sourceView;
                TextView txtUser = vpnViewHolder.userView;
                txtName.setText(profile.getName());
                // Only null user and source values fall back to the unknown texts; an empty string
                // is shown as empty.
                txtUser.setText(profile.getUser() != null
                        ? profile.getUser()
                        : txtUser.getContext().getString(R.string.vpn_profile_unknown_user));
                txtSource.setText(profile.getSource() != null
                        ? profile.getSource()
                        : txtSource.getContext().getString(R.string.vpn_profile_unknown_source));
                TextView txtInitial = vpnViewHolder.initialView;
                String trimmedName = profile.getName();
                String trimmedUser = profile.getUser();
                String trimmed;
                String user;
                // First letter of the name, else of the user, else "V"
                if (trimmedName != null && !(trimmed = trimmedName.trim()).isEmpty()) {
                    user = trimmed.substring(0, 1).toUpperCase();
                } else if (trimmedUser != null && !(trimmed = trimmedUser.trim()).isEmpty()) {
                    user = trimmed.substring(0, 1).toUpperCase();
                } else {
                    user = "V";
                }
                txtInitial.setText(user);

                // The click and long-click handlers receive the profile item itself, not the
                // holder.
                container.setOnClickListener(new ClickHandler(this, profile, 12));
                container.setOnLongClickListener(new LongClickHandler(this, profile, 1));
                return;
            case 3:
                LoginViewHolder viewHolder3 = (LoginViewHolder) holder;
                MenuItem2 menuItem22 = (MenuItem2) this.items.get(position);
                viewHolder3.titleView.setText(menuItem22.getTitle());
                // Boolean.TRUE.equals treats a null isMore as false, which hides the more view.
                viewHolder3.moreView.setVisibility(Boolean.TRUE.equals(menuItem22.isMore) ? View.VISIBLE : View.GONE);
                try {
                    viewHolder3.logoView.setImageResource(menuItem22.logoResId);
                } catch (Exception e2) {
                }
                viewHolder3.container.setOnClickListener(new ClickHandler(this, viewHolder3, 15));
                return;
            case 4:
                Top10ViewHolder top10ViewHolder = (Top10ViewHolder) holder;
                EpisodeItem episode = (EpisodeItem) this.items.get(position);
                // Every size is in dp and converted by DisplayUtils.dpToPx: the card is 230x164,
                // the poster box 132x164 with a start margin of 94, and the numeral 116x164.
                int cardWidthPx = DisplayUtils.dpToPx(top10ViewHolder.itemView.getContext(), 230);
                int cardHeightPx2 = DisplayUtils.dpToPx(top10ViewHolder.itemView.getContext(), 164);
                int posterContainerWidthPx2 = DisplayUtils.dpToPx(top10ViewHolder.itemView.getContext(), 132);
                int posterContainerHeightPx = DisplayUtils.dpToPx(top10ViewHolder.itemView.getContext(), 164);
                int posterContainerMarginStartPx = DisplayUtils.dpToPx(top10ViewHolder.itemView.getContext(), 94);
                int numberIconWidthPx = DisplayUtils.dpToPx(top10ViewHolder.itemView.getContext(), 116);
                int numberIconHeightPx2 = DisplayUtils.dpToPx(top10ViewHolder.itemView.getContext(), 164);
                // Both offsets are 0 dp, so the translation set below is 0 at every position.
                int numberOffsetFirstPx = DisplayUtils.dpToPx(top10ViewHolder.itemView.getContext(), 0);
                int numberOffsetDefaultPx = DisplayUtils.dpToPx(top10ViewHolder.itemView.getContext(), 0);
                View cardRoot = top10ViewHolder.itemView;
                ViewGroup.LayoutParams rootLp = cardRoot.getLayoutParams();
                // Sizes are written on every bind because a recycled card keeps whatever params it
                // had; a view without params is left alone.
                if (rootLp != null) {
                    rootLp.width = cardWidthPx;
                    rootLp.height = cardHeightPx2;
                    cardRoot.setLayoutParams(rootLp);
                }
                View posterContainer = cardRoot.findViewById(R.id.rl_poster_container);
                if (posterContainer != null) {
                    // The cast requires the poster box's parent to give it margin layout params.
                    ViewGroup.MarginLayoutParams posterLp = (ViewGroup.MarginLayoutParams) posterContainer.getLayoutParams();
                    posterLp.width = posterContainerWidthPx2;
                    posterLp.height = posterContainerHeightPx;
                    posterLp.setMarginStart(posterContainerMarginStartPx);
                    posterContainer.setLayoutParams(posterLp);
                }
                // Positions 0 to 8 map to numerals 1 to 9; every position from 9 up uses the 10
                // drawable.
                int numberRes = position == 0 ? R.drawable.top10_num_1 :
                        position == 1 ? R.drawable.top10_num_2 :
                        position == 2 ? R.drawable.top10_num_3 :
                        position == 3 ? R.drawable.top10_num_4 :
                        position == 4 ? R.drawable.top10_num_5 :
                        position == 5 ? R.drawable.top10_num_6 :
                        position == 6 ? R.drawable.top10_num_7 :
                        position == 7 ? R.drawable.top10_num_8 :
                        position == 8 ? R.drawable.top10_num_9 : R.drawable.top10_num_10;

                top10ViewHolder.numberView.setImageResource(numberRes);
                ViewGroup.LayoutParams numParams = top10ViewHolder.numberView.getLayoutParams();
                // Example at 2x density: one-digit numerals get 232x328 px, and the 10 gets
                // round(232*1.03)=239 by round(328*1.02)=335.
                if (position < 9) {
                    numParams.width = numberIconWidthPx;
                    numParams.height = numberIconHeightPx2;
                } else {
                    // Keep drawable aspect for 2-digit numerals.
                    numParams.width = Math.round(numberIconWidthPx * 1.03f);
                    numParams.height = Math.round(numberIconHeightPx2 * 1.02f);
                }
                top10ViewHolder.numberView.setLayoutParams(numParams);
                float tx = position == 0 ? -numberOffsetFirstPx : -numberOffsetDefaultPx;
                top10ViewHolder.numberView.setTranslationX(tx);
                // The label is hidden on every top-10 card.
                top10ViewHolder.labelView.setVisibility(View.GONE);
                // A rating that is null, empty or exactly "0" hides the rating box; "0.0" would
                // still show.
                if (episode.getRating() == null || episode.getRating().isEmpty() || episode.getRating().equals("0")) {
                    top10ViewHolder.ratingContainer.setVisibility(View.GONE);
                } else {
                    top10ViewHolder.ratingContainer.setVisibility(View.VISIBLE);
                    top10ViewHolder.ratingView.setText(episode.getRating());
                }
                // Requests three times the box size; at 2x density that is 264*3=792 by 328*3=984,
                // and max(1, ...) raises a zero size to 1.
                int posterRequestWidth2 = posterContainerWidthPx2 * 3;
                try {
                    posterRequestWidth2 = Math.max(1, posterRequestWidth2);
                    int posterRequestHeight = Math.max(1, posterContainerHeightPx * 3);
                    String posterPathTop10 = episode.getPoster();
                    String fallbackPosterUrl = ImageUrlUtils.getImageUrl(342, posterPathTop10);
                    // An empty URL from getImageUrl(342, ...) means there is no poster, so the
                    // placeholder is set directly.
                    if (fallbackPosterUrl.isEmpty()) {
                        top10ViewHolder.posterView.setImageResource(R.drawable.placeholder_vertical);
                    } else {
                        ImageRequest posterRequest = EventBus.getInstance().load(fallbackPosterUrl);
                        String optimizedPosterUrl = ImageUrlUtils.getScaledUrl(posterPathTop10, posterRequestWidth2, posterRequestHeight);
                        RequestOptions posterOptions = posterRequest.options;
                        // The request is created with the 342 URL, while options.url is set to the
                        // size-scaled URL and override uses the same size.
                        posterOptions.url = optimizedPosterUrl;
                        posterOptions.override(posterRequestWidth2, posterRequestHeight);
                        posterRequest.diskCacheStrategy();
                        posterRequest.fitCenter();
                        posterRequest.transition = true;
                        posterRequest.placeholder(R.drawable.placeholder_vertical);
                        posterRequest.error(R.drawable.placeholder_vertical);
                        posterRequest.into(top10ViewHolder.posterView, null);
                    }
                } catch (Exception e4) {
                }
                // Poster errors are swallowed above, so this click handler is attached even when
                // image setup fails.
                top10ViewHolder.container.setOnClickListener(new ClickHandler(this, top10ViewHolder, 20));
                return;
            default:
                WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) holder;
                WallpaperItem wallpaper = (WallpaperItem) this.items.get(position);
                // Landscape images request 300x170 and all others 300x525.
                int requestHeight = DeviceUtils.isLandscapeView(wallpaper.getWidth(), wallpaper.getHeight()) ? 170 : 525;
                try {
                    String wallpaperPath = wallpaper.getFilePath();
                    if (wallpaperPath != null && !wallpaperPath.isEmpty()) {
                        // The file path is appended directly to a fixed base URL, so it must begin
                        // with its own slash.
                        ImageRequest wallpaperRequest = EventBus.getInstance().load("https://image.tmdb.org/t/p/original".concat(wallpaperPath));
                        wallpaperRequest.options.override(300, requestHeight);
                        wallpaperRequest.fitCenter();
                        wallpaperRequest.placeholder(R.color.bg_color_load);
                        wallpaperRequest.error(R.color.bg_color_load);
                        wallpaperRequest.into(wallpaperViewHolder.wallpaperView, null);
                    } else {
                        // A null or empty path shows the loading colour instead of an image.
                        wallpaperViewHolder.wallpaperView.setImageResource(R.color.bg_color_load);
                    }
                } catch (Exception e) {
                }
                wallpaperViewHolder.wallpaperLayout.setOnClickListener(new ClickHandler(this, wallpaperViewHolder, 21));
                return;
        }
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolderBase holder) {
        if (viewType == 4) {
            Top10ViewHolder top10ViewHolder = (Top10ViewHolder) holder;
            EventBus.getInstance().clear(top10ViewHolder.posterView);
            top10ViewHolder.posterView.setImageResource(R.drawable.placeholder_vertical);
            super.onViewRecycled(top10ViewHolder);
            return;
        }
        super.onViewRecycled(holder);
    }
}
