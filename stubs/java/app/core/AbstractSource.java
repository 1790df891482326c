// Stand-in for okhttp Http1ExchangeCodec.AbstractSource (shrunk API as called here).
package app.core;

public abstract class AbstractSource implements ByteSource {
    public final StreamOwner owner;
    public final HttpUrl url;
    public final mb2 timeout = new mb2();
    public boolean closed;
    /** Where the body bytes come from. */
    public ByteSource source;

    public AbstractSource(StreamOwner owner, HttpUrl url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public mb2 getTimeout() {
        return timeout;
    }

    @Override
    public long read(long byteCount, Buffer2 sink) {
        if (source == null) {
            return -1L;
        }
        return source.read(byteCount, sink);
    }

    /**
     * Stores the state without okhttp's check that a body was being read.
     */
    public final void onBodyComplete(Object state) {
        owner.state = state;
    }
}
