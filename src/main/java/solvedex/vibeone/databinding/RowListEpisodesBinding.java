/*
 * Holds typed references to the views of the row_list_episodes layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind looks each required child up by ID in a fixed order and passes them all to the private
 * constructor. bind can also be called directly on a view that was inflated elsewhere. The root
 * must be a RelativeLayout, and it doubles as rlEpisodes. Instances hold nothing beyond final view
 * references.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.nemosofts.material.ImageViewRound;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class RowListEpisodesBinding implements ViewBinding {
    /**
     * Root of the inflated row. The same object is also exposed through rlEpisodes, since bind
     * uses the root for that field rather than searching for it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivEpisodeCancel;

    @NonNull
    public final ImageView ivEpisodeDownload;

    @NonNull
    public final ImageViewRound ivEpisodes;

    @NonNull
    public final LinearLayout llDownloadStatus;

    @NonNull
    public final ProgressBar prEpisodes;

    @NonNull
    public final AppCompatRatingBar rbEpisodesList;

    @NonNull
    public final RelativeLayout rlEpisodes;

    @NonNull
    public final TextView tvDownloadStatus;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvEpisodes;

    /**
     * Only bind calls this, and only after every child has been found, so no argument is null by
     * the time it runs.
     */
    private RowListEpisodesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEpisodeCancel,
            @NonNull ImageView ivEpisodeDownload, @NonNull ImageViewRound ivEpisodes,
            @NonNull LinearLayout llDownloadStatus, @NonNull ProgressBar prEpisodes,
            @NonNull AppCompatRatingBar rbEpisodesList, @NonNull RelativeLayout rlEpisodes,
            @NonNull TextView tvDownloadStatus, @NonNull TextView tvDuration,
            @NonNull TextView tvEpisodes) {
        this.rootView = rootView;
        this.ivEpisodeCancel = ivEpisodeCancel;
        this.ivEpisodeDownload = ivEpisodeDownload;
        this.ivEpisodes = ivEpisodes;
        this.llDownloadStatus = llDownloadStatus;
        this.prEpisodes = prEpisodes;
        this.rbEpisodesList = rbEpisodesList;
        this.rlEpisodes = rlEpisodes;
        this.tvDownloadStatus = tvDownloadStatus;
        this.tvDuration = tvDuration;
        this.tvEpisodes = tvEpisodes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowListEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater with attach set to false, so the parent only supplies layout
     * params. Attaching is then done by hand with addView. When attachToParent is true, parent
     * must not be null or addView throws NullPointerException.
     */
    @NonNull
    public static RowListEpisodesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_list_episodes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child under rootView. The labelled block lets any failed lookup jump
     * straight to the error path with id still holding the ID that failed. Checks run in field
     * order, so if both tv_duration and tv_episodes are missing, the exception names tv_duration.
     * Casting rootView to RelativeLayout throws ClassCastException when the root is another view
     * type.
     */
    @NonNull
    public static RowListEpisodesBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first view that is missing.
        int id;
        missingId: {
            id = R.id.iv_episode_cancel;
            ImageView ivEpisodeCancel = ChildViewFinder.findChildViewById(rootView, id);
            if (ivEpisodeCancel == null) {
                break missingId;
            }

            id = R.id.iv_episode_download;
            ImageView ivEpisodeDownload = ChildViewFinder.findChildViewById(rootView, id);
            if (ivEpisodeDownload == null) {
                break missingId;
            }

            id = R.id.iv_episodes;
            ImageViewRound ivEpisodes = ChildViewFinder.findChildViewById(rootView, id);
            if (ivEpisodes == null) {
                break missingId;
            }

            id = R.id.ll_download_status;
            LinearLayout llDownloadStatus = ChildViewFinder.findChildViewById(rootView, id);
            if (llDownloadStatus == null) {
                break missingId;
            }

            id = R.id.pr_episodes;
            ProgressBar prEpisodes = ChildViewFinder.findChildViewById(rootView, id);
            if (prEpisodes == null) {
                break missingId;
            }

            id = R.id.rb_episodes_list;
            AppCompatRatingBar rbEpisodesList = ChildViewFinder.findChildViewById(rootView, id);
            if (rbEpisodesList == null) {
                break missingId;
            }

            // Not an ID lookup: the root itself serves as this field, so this step cannot fail and
            // id is left unchanged.
            RelativeLayout rlEpisodes = (RelativeLayout) rootView;

            id = R.id.tv_download_status;
            TextView tvDownloadStatus = ChildViewFinder.findChildViewById(rootView, id);
            if (tvDownloadStatus == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = ChildViewFinder.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_episodes;
            TextView tvEpisodes = ChildViewFinder.findChildViewById(rootView, id);
            if (tvEpisodes == null) {
                break missingId;
            }

            return new RowListEpisodesBinding((RelativeLayout) rootView, ivEpisodeCancel,
                    ivEpisodeDownload, ivEpisodes, llDownloadStatus, prEpisodes, rbEpisodesList,
                    rlEpisodes, tvDownloadStatus, tvDuration, tvEpisodes);
        }
        // getResourceName turns the numeric ID into its readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
