/*
 * Collects fixed settings for a playback session and, on build, sizes and wraps the image loader
 * before creating the session. The bitmap limit starts from SessionImpl.maxBitmapSize and, on
 * older platforms, is raised toward the notification large-icon size. Because build reassigns the
 * loader field, repeated builds on one instance wrap each previous loader again.
 */
package app.core;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;

import com.devappsplay.starcinema.R;

/**
 * A builder for creating {@link PlaybackSession} instances.
 */
public final class NotificationBuilder {
    public final ThemedActivity context;
    public final SessionCallback callbacks;
    public final String packageName;
    public final SpliceEventCommand actionFactory;
    public final Bundle extras;
    public final Bundle extrasCopy;
    public final boolean showWhen;
    public final boolean colorized;

    public final EmptyLists smallIcon;
    public final EmptyLists largeIcon;
    public final EmptyLists contentView;
    public ImageLoader builder;

    /**
     * The callbacks are null-checked through getClass(). The package name is empty, both flags are
     * true, and the small, large and content icon fields all share EmptyLists.EMPTY.
     */
    public NotificationBuilder(
            ThemedActivity context,
            SessionCallbackImpl callbacks) {
        SpliceEventCommand actionFactory = new SpliceEventCommand(19);
        this.context = context;
        callbacks.getClass();
        this.callbacks = callbacks;
        this.packageName = "";
        this.actionFactory = actionFactory;
        extras = new Bundle();
        extrasCopy = new Bundle();
        ConstantHolder defaults = Constants.DEFAULT; // forces Constants' initialization
        smallIcon = EmptyLists.EMPTY;
        largeIcon = smallIcon;
        showWhen = true;
        colorized = true;
        contentView = largeIcon;
    }

    /**
     * Returns a new {@link PlaybackSession} instance with the current builder settings.
     */
    public PlaybackSession build() {
        Object sessionLock = PlaybackSession.lock; // forces PlaybackSession's initialization
        int maxBitmapSize = (Integer) SessionImpl.maxBitmapSize.get();
        // Below API 27, the limit becomes at least the smaller of the large icon's maximum width
        // and height. With a stored 256 and dimensions 320 and 300, it becomes 300.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            try {
                maxBitmapSize = Math.max(maxBitmapSize,
                        Math.min(context.getResources()
                                        .getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width),
                                context.getResources()
                                        .getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height)));
            } catch (Resources.NotFoundException e) {
                // Keeps the previous size.
            }
        }

        // On the first build, a new loader is configured with the context and the limit and
        // wrapped in a LoaderWrapper. Later builds wrap the existing loader in a MultiValueHolder
        // that carries the limit.
        ImageLoader current = builder;
        if (current == null) {
            Object wrapperState = LoaderWrapper.sharedState; // forces LoaderWrapper's initialization
            LoaderConfig config = new LoaderConfig();
            config.context = context;
            config.maxSize = -1;
            config.maxSize = maxBitmapSize;
            config.enabled = true;
            ConfiguredImageLoader loader = new ConfiguredImageLoader(config);
            builder = new LoaderWrapper(10, loader);
        } else {
            builder = new MultiValueHolder(maxBitmapSize, 9, current);
        }
        return new PlaybackSession(
                context,
                packageName,
                callbacks,
                smallIcon,
                largeIcon,
                contentView,
                actionFactory,
                extras,
                extrasCopy,
                builder,
                showWhen,
                colorized);
    }

}
