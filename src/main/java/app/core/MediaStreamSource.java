/*
 * Contract for a media source that extends SourceReader. open takes a DataSpec3 and returns a
 * long, close can fail with several stream exceptions, and callers can query the URI and response
 * headers and attach transfer listeners.
 */
package app.core;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public interface MediaStreamSource extends SourceReader {
    void close() throws StreamCloseException, ChannelCloseException, SourceAccessException, ResourceCloseException, FileCloseException, SocketCloseException;

    void addTransferListener(TransferObserver transferListener);

    Map getResponseHeaders();

    long open(DataSpec3 dataSpec3) throws UnsupportedEncodingException, SourceAccessException, RangeOpenException, SourceOpenException;

    Uri getUri();
}
