/*
 * Binds each episode row of a series with its title, duration, a five-star rating, a cover and a
 * watched-progress bar, and wires its buttons. Download state comes from downloadList, which
 * setDownloadList and refresh replace wholesale and which isQueued scans by episode id. A queued
 * episode hides the download icon and shows the status text and a cancel icon, which sends a STOP
 * intent to DownloadService. Tapping a row copies the whole episode list into ApiConfig with the
 * tapped index, then starts ExoPlayerActivity in episodes mode.
 */
package app.core;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.activity.DetailsSeriesActivity;
import solvedex.vibeone.activity.DownloadService;
import solvedex.vibeone.activity.ExoPlayerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Episode list of the series details (row_list_episodes): cover, title, duration, rating and the
 * watched part. A tap plays the episode in the player, which steps through this list. When
 * downloads are on, the download icon queues the episode (EpisodeDownloader); an episode in the
 * download queue shows its status and a cancel icon that stops the downloads.
 */
public final class SearchListener extends AdapterHolder {
    public final DetailsSeriesActivity activity;
    public final ArrayList items;
    public final String cover;
    public final boolean uiDownload;
    public final EpisodeDownloader downloader;
    /**
     * Replaced, not merged, on each refresh, and only read when uiDownload is on.
     */
    public final ArrayList<DownloadItem> downloadList = new ArrayList<>();

    public SearchListener(DetailsSeriesActivity activity, ArrayList items, String cover, boolean uiDownload, EpisodeDownloader downloader) {
        this.activity = activity;
        this.items = items;
        this.cover = cover;
        this.uiDownload = uiDownload;
        this.downloader = downloader;
    }

    /** The downloads now queued (a copy of DownloadService.downloadItems). */
    public final void setDownloadList(ArrayList list) {
        refresh(list);
    }

    /**
     * Rebinds every row, since any row's queued state may have changed.
     */
    public final void refresh(List list) {
        downloadList.clear();
        downloadList.addAll(list);
        notifyDataSetChanged();
    }

    public final boolean isQueued(String episodeId) {
        for (DownloadItem item : downloadList) {
            // Null items and a null episode id never match, so an episode without an id always
            // shows as not queued.
            if (item != null && episodeId != null && episodeId.equals(item.getId())) return true;
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderBase(HashUtil.inflate(parent, R.layout.row_list_episodes, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(ViewHolderBase holder, int position) {
        View row = holder.itemView;
        EpisodeItem episode = (EpisodeItem) items.get(position);
        ((TextView) row.findViewById(R.id.tv_episodes)).setText(episode.getTitle());
        ((TextView) row.findViewById(R.id.tv_duration)).setText(episode.getDuration());
        RatingBar ratingBar = row.findViewById(R.id.rb_episodes_list);
        try {
            // The source rating is halved for the five-star bar, e.g. "7.4" gives 3.7 stars; a
            // null or non-numeric rating throws and shows 0.
            ratingBar.setRating(Float.parseFloat(episode.getRating()) / 2f);
        } catch (Exception e) {
            ratingBar.setRating(0f);
        }

        // An episode with no cover of its own uses the series cover passed to the constructor.
        String image = episode.getCover() == null || episode.getCover().isEmpty() ? cover : episode.getCover();
        ImageView imageView = row.findViewById(R.id.iv_episodes);
        String url = ImageUrlUtils.sizedUrl(185, image);
        // When sizedUrl yields an empty string, the placeholder is shown without making an image
        // request.
        if (url.isEmpty()) {
            imageView.setImageResource(R.drawable.placeholder_horizontal);
        } else {
            ev1 request = gl1.f().g(url);
            request.i(R.drawable.placeholder_horizontal);
            request.c(R.drawable.placeholder_horizontal);
            request.f(imageView, null);
        }

        ProgressBar watched = row.findViewById(R.id.pr_episodes);
        int percent = activity.sqLite.getSeekFull("epi_seek", episode.getId(), episode.getTitle());
        // A value of 0 or less hides the bar, so episodes never started show nothing.
        watched.setVisibility(percent > 0 ? View.VISIBLE : View.GONE);
        watched.setProgress(percent);

        // With downloads off every row counts as not queued, so neither download icon, status nor
        // cancel icon shows.
        boolean queued = uiDownload && isQueued(episode.getId());
        row.findViewById(R.id.ll_download_status).setVisibility(queued ? View.VISIBLE : View.GONE);
        if (queued) {
            ((TextView) row.findViewById(R.id.tv_download_status)).setText(R.string.downloading);
        }
        View download = row.findViewById(R.id.iv_episode_download);
        download.setVisibility(uiDownload && !queued ? View.VISIBLE : View.GONE);
        // Listeners are set again on every bind because rows are recycled; each lambda captures
        // this bind's episode.
        download.setOnClickListener(v -> downloader.download(episode));
        View cancel = row.findViewById(R.id.iv_episode_cancel);
        cancel.setVisibility(queued ? View.VISIBLE : View.GONE);
        cancel.setOnClickListener(v -> {
            Intent stop = new Intent(activity, DownloadService.class);
            stop.setAction("com.mydownload.action.STOP");
            activity.startService(stop);
        });

        row.findViewById(R.id.rl_episodes).setOnClickListener(v -> {
            int index = holder.b();
            // The index from holder.b() is read at click time and bounds-checked, so an
            // out-of-range value opens nothing.
            if (index < 0 || index >= items.size()) return;
            ApiConfig.getEpisodes().clear();
            ApiConfig.getEpisodes().addAll(items);
            ApiConfig.setEpisodeIndex(index);
            Intent intent = new Intent(activity, ExoPlayerActivity.class);
            intent.putExtra("player_type", "episodes");
            activity.startActivity(intent);
        });
    }
}
