package solvedex.vibeone.activity;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.File;
import java.util.ArrayList;

import app.core.DownloadItem;
import app.core.NetworkClient;
import app.core.RealCall;
import app.core.RequestRecord;
import app.core.StreamDatabase;
import app.core.TaskRunnable;

/**
 * Downloads queued movie and episode files, one at a time, with the app's HTTP client.
 * com.mydownload.action.START and .ADD queue a file (intent extras item, downloadUrl, file_path,
 * file_name); START also begins the download of the head of the queue (TaskRunnable kind 19,
 * whose response goes to CallbackHolder kind 23). com.mydownload.action.STOP drops the queue and
 * stops the service. The four queues are read together by index 0.
 */
public class DownloadService extends Service {

    public static final ArrayList<DownloadItem> downloadItems = new ArrayList<>();
    public static final ArrayList<String> queuePaths = new ArrayList<>();
    public static final ArrayList<String> queueNames = new ArrayList<>();
    public static final ArrayList<String> queueUrls = new ArrayList<>();
    public static DownloadService instance;

    public Boolean stopRequested = Boolean.FALSE;
    public NetworkClient client;
    public RealCall call;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        instance = this;
        String action = intent == null ? null : intent.getAction();
        if ("com.mydownload.action.STOP".equals(action)) {
            synchronized (this) {
                stopRequested = Boolean.TRUE;
                downloadItems.clear();
                queuePaths.clear();
                queueNames.clear();
                queueUrls.clear();
            }
            stopSelf();
            return START_NOT_STICKY;
        }
        if (intent == null || !intent.hasExtra("item")) {
            return START_NOT_STICKY;
        }
        boolean idle;
        synchronized (this) {
            idle = downloadItems.isEmpty();
            downloadItems.add((DownloadItem) intent.getSerializableExtra("item"));
            queuePaths.add(intent.getStringExtra("file_path"));
            queueNames.add(intent.getStringExtra("file_name"));
            queueUrls.add(intent.getStringExtra("downloadUrl"));
        }
        if (idle) {
            new Thread(new TaskRunnable(19, this)).start();
        }
        return START_NOT_STICKY;
    }

    /**
     * The head of the queue is done: a saved file is recorded in its download table (the item's
     * extra) under its file name, then the next file starts, or the service stops when none is
     * left. Called by the download callback on success and on failure.
     */
    public final void finish(RequestRecord record, boolean saved) {
        if (saved && !Boolean.TRUE.equals(stopRequested)) {
            DownloadItem item = (DownloadItem) record.item;
            item.setTempName((String) record.name);
            item.setPath(record.path + File.separator + record.name);
            StreamDatabase db = new StreamDatabase(this);
            db.insertDownload((String) record.extra, item);
            db.close();
        }
        boolean more;
        synchronized (this) {
            if (!downloadItems.isEmpty()) {
                downloadItems.remove(0);
                queuePaths.remove(0);
                queueNames.remove(0);
                queueUrls.remove(0);
            }
            more = !downloadItems.isEmpty() && !Boolean.TRUE.equals(stopRequested);
        }
        if (more) {
            new Thread(new TaskRunnable(19, this)).start();
        } else {
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
