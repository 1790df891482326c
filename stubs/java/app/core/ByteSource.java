// Stand-in for okio Source under its second name (SocketSource, AbstractSource).
package app.core;

public interface ByteSource {
    mb2 getTimeout();

    void close();

    long read(long byteCount, Buffer2 sink);
}
