/*
 * Thin static wrappers over platform calls: entering picture-in-picture, building notification
 * channels, creating a foreground-service PendingIntent, and deleting files or setting their
 * permissions.
 */
package app.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.content.Intent;

import solvedex.vibeone.activity.ExoPlayerActivity;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.HashSet;

public abstract class SystemHelper {


    /**
     * Each ensure method reads one StandardOpenOption constant and discards it; no file is
     * touched.
     */
    public static void ensureAppendOption() {
        StandardOpenOption ignored = StandardOpenOption.APPEND;
    }

    public static void ensureCreateOption() {
        StandardOpenOption ignored = StandardOpenOption.CREATE;
    }

    public static void ensureTruncateOption() {
        StandardOpenOption ignored = StandardOpenOption.TRUNCATE_EXISTING;
    }

    public static PictureInPictureParams.Builder newPipParamsBuilder() {
        return new PictureInPictureParams.Builder();
    }

    public static void enterPip(ExoPlayerActivity activity, PictureInPictureParams params) {
        activity.enterPictureInPictureMode(params);
    }

    public static NotificationChannel createDownloadChannel() {
        // The download channel uses low importance.
        return new NotificationChannel("download_ch_1", "Online Channel download", NotificationManager.IMPORTANCE_LOW);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this ID exists; createAvailabilityChannel builds one
        // under the same ID at high importance.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        NotificationChannel result = new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
        return result;
    }

    public static PendingIntent startForegroundServicePendingIntent(ThemedActivity context, Intent intent, int flags) {
        // The request code is fixed at 0, so calls with matching intents resolve to the same
        // PendingIntent, as governed by flags.
        return PendingIntent.getForegroundService(context, 0, intent, flags);
    }


    public static void deleteFileIfExists(Path path) throws IOException {
        // Returns quietly when the path does not exist; a non-empty directory still throws.
        Files.deleteIfExists(path);
    }

    public static void setFilePermissions(Path localPacPath, HashSet perms) throws IOException {
        // Needs a POSIX file system, otherwise it throws UnsupportedOperationException. The raw
        // set must hold only PosixFilePermission values.
        Files.setPosixFilePermissions(localPacPath, perms);
    }
}
