/*
 * Binds the activity_youtube_player layout, a RelativeLayout root holding a YouTubePlayerView, so
 * callers get the player without a manual lookup. inflate creates the layout, and bind checks that
 * the one child exists before building the binding.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.core.ChildViewFinder;

/**
 * Generated-style View Binding for {@code R.layout.activity_youtube_player}.
 * Root nativo: {@link RelativeLayout}.
 */
public final class ActivityYoutubePlayerBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Player view from the android-youtube-player library, and the only child this binding
     * resolves.
     */
    @NonNull
    public final YouTubePlayerView youtubePlayerView;

    private ActivityYoutubePlayerBinding(
            @NonNull RelativeLayout rootView,
            @NonNull YouTubePlayerView youtubePlayerView) {
        this.rootView = rootView;
        this.youtubePlayerView = youtubePlayerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYoutubePlayerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, and the parent only affects layout params. The root is added to
        // it below when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_youtube_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYoutubePlayerBinding bind(@NonNull View root) {
        int id = R.id.youtube_player_view;
        YouTubePlayerView youtubePlayerView = (YouTubePlayerView) ChildViewFinder.findViewById(root, id);
        // A missing youtube_player_view ends binding with a NullPointerException naming that ID.
        if (youtubePlayerView == null) {
            throw missingId(root, id);
        }
        // The root is cast only after the child is found, so a wrong root type throws
        // ClassCastException at this point.
        return new ActivityYoutubePlayerBinding((RelativeLayout) root, youtubePlayerView);
    }

    @NonNull
    private static RuntimeException missingId(@NonNull View root, int resourceId) {
        // The exception is returned rather than thrown, so bind can write throw and end the
        // branch.
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(resourceId));
    }
}
