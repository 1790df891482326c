// Stand-in for media3 DataSource (shrunk API as called here).
package app.core;

import android.net.Uri;

import java.util.Map;

public interface DataSource {
    void addTransferListener(TransferListener transferListener);

    long open(DataSpec3 dataSpec);

    int read(byte[] buffer, int offset, int length);

    Uri getUri();

    Map getResponseHeaders();

    void close();
}
