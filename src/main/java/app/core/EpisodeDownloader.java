/*
 * Starts the download of one series episode after a chain of checks, each of which ends the call
 * early, most with a message: missing activity state, the feature being off, no connection, the
 * saved Wi-Fi and mobile rules, a download already running, and an existing copy. It then builds
 * the stream URL from the stored base URL and account fields, picks a temp file name, and sends
 * DownloadService an intent carrying the DownloadItem.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.NetworkUtils;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.activity.DetailsSeriesActivity;
import solvedex.vibeone.activity.DownloadService;

import java.io.File;
import java.util.Objects;

public final class EpisodeDownloader {

    public final DetailsSeriesActivity activity;

    public EpisodeDownloader(DetailsSeriesActivity activity) {
        this.activity = activity;
    }

    public void download(EpisodeItem episode) {
        if (episode == null) {
            int flag = DetailsSeriesActivity.defaultFlag;
            return;
        }
        // Returns with no message when any of these is missing, since adLoader, sqLite and prefs
        // are each used further down.
        if (activity.adLoader == null || activity.sqLite == null || activity.prefs == null) {
            return;
        }

        if (!activity.uiDownload) {
            Toasty.makeText(activity, activity.getString(R.string.err_cannot_use_features), 2);
            return;
        }

        if (!NetworkUtils.isConnected(activity)) {
            Toasty.makeText(activity, activity.getString(R.string.err_internet_not_connected), 0);
            return;
        }

        PrefsStore prefs = activity.prefs != null ? activity.prefs : new PrefsStore(activity, 18);
        SharedPreferences sharedPreferences = (SharedPreferences) prefs.preferences;

        // When the user has never set these options, Wi-Fi is allowed and mobile data is refused.
        boolean wifiAllowed = sharedPreferences.getBoolean("download_wifi_allowed", true);
        boolean mobileAllowed = sharedPreferences.getBoolean("download_mobile_allowed", false);

        Boolean networkAllowed = null;
        if (!wifiAllowed && !mobileAllowed) {
            networkAllowed = false;
        } else if (!NetworkUtils.isConnected(activity)) {
            networkAllowed = false;
        } else {
            boolean isWifi = NetworkUtils.isConnectedWifi(activity);
            boolean isEthernet = NetworkUtils.isConnectedEthernet(activity);
            boolean isMobile = NetworkUtils.isConnectedMobile(activity);

            // Ethernet counts as Wi-Fi. With only Wi-Fi allowed, a phone on mobile data gets the
            // restricted-network message.
            networkAllowed = (wifiAllowed && (isWifi || isEthernet)) || (mobileAllowed && isMobile);
        }

        if (!networkAllowed) {
            Toasty.makeText(activity, activity.getString(R.string.err_download_network_restricted), 2);
            return;
        }

        if (DetailsSeriesActivity.isEpisodeDownloading(episode.getId())) {
            Toasty.makeText(activity, activity.getString(R.string.downloading), 2);
            return;
        }

        // Matches on episode id plus normalized extension, the same pair checked again through
        // DownloadRecords before the service starts.
        if (activity.sqLite.isDownloaded(episode.getId(), PlayerUtils.normalizeExtension(episode.getContainerExtension()))) {
            Toasty.makeText(activity, activity.getString(R.string.already_download), 2);
            return;
        }

        String cover = episode.getCover();
        if (cover == null || cover.isEmpty()) {
            cover = activity.seriesCover != null ? activity.seriesCover : "";
        }
        String originalExtension = episode.getContainerExtension();
        if (originalExtension == null || originalExtension.isEmpty()) {
            originalExtension = "";
        }

        // The URL uses the extension without its leading dot, so ".mkv" and "mkv" both end the
        // path in the episode id followed by .mkv; the stored extension goes through
        // normalizeExtension instead.
        String extension = originalExtension.startsWith(".")
                ? originalExtension.substring(1)
                : originalExtension;
        String fileExtension = PlayerUtils.normalizeExtension(originalExtension);
        String downloadUrl = activity.prefs.getBaseUrl("") + "series/" +
                activity.prefs.getUserName() + "/" +
                activity.prefs.getPassword() + "/" +
                episode.getId() + "." + extension;
        DownloadItem item = new DownloadItem(episode.getTitle(), episode.getId(), cover, downloadUrl, fileExtension);
        item.setCategory("download_episode");

        ChannelActionDialog helper = activity.adLoader;
        StringBuilder builder = new StringBuilder();
        Context context = helper.activity;
        File externalFilesDir = context.getExternalFilesDir("");
        // Throws NullPointerException when the external files directory is unavailable.
        Objects.requireNonNull(externalFilesDir);
        String tempPath = StringHelper.appendAll(builder.append(externalFilesDir.getAbsolutePath()), File.separator, "/temp");
        File tempDir = new File(tempPath);
        // If the temp folder neither exists nor can be created, the method ends with no message.
        if (tempDir.exists() || tempDir.mkdirs()) {
            item.setCategory("download_episode");
            String timestamp = String.valueOf(System.currentTimeMillis());
            // A random number below 999999 followed by five digits of the current milliseconds,
            // skipping the last digit: a time ending in 123456 with random 42 gives 4212345.
            String namePrefix = PlayerUtils.random.nextInt(999999) + timestamp.substring(timestamp.length() - 6, timestamp.length() - 1);
            String fileName = namePrefix + PlayerUtils.normalizeExtension(item.getContainer());
            File targetFile = new File(tempDir, fileName);
            if (Boolean.FALSE.equals(new DownloadRecords(context).isDownloaded(item.getStreamId(), PlayerUtils.normalizeExtension(item.getContainer())))) {
                if (DownloadService.instance == null) {
                    DownloadService.instance = new DownloadService();
                }
                if (DownloadService.instance != null) {
                    Intent intent = new Intent(context, DownloadService.class);
                    // Start the service when its queue is empty, otherwise add to the running queue.
                    intent.setAction(Boolean.FALSE.equals(Boolean.valueOf(!DownloadService.downloadItems.isEmpty()))
                            ? "com.mydownload.action.START" : "com.mydownload.action.ADD");
                    intent.putExtra("downloadUrl", item.getUrl());
                    intent.putExtra("file_path", tempDir.toString());
                    intent.putExtra("file_name", targetFile.getName());
                    intent.putExtra("file_container", PlayerUtils.normalizeExtension(item.getContainer()));
                    intent.putExtra("item", item);
                    // Any exception from startService is dropped, so a failed start shows nothing.
                    try {
                        context.startService(intent);
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.already_download), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
