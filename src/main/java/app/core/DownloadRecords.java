package app.core;

import android.content.Context;

/** The downloaded-episode records of the app database. */
public final class DownloadRecords {
    public final Context context;

    public DownloadRecords(Context context) {
        this.context = context;
    }

    /** True when the episode's file (temp name + extension) is on the device. */
    public final Boolean isDownloaded(String streamId, String extension) {
        StreamDatabase db = new StreamDatabase(context);
        try {
            return db.isDownloaded(streamId, extension);
        } finally {
            db.close();
        }
    }
}
