// Stand-in for a datatransport clock/source value under its shrunk name, merged by kind (shrunk API as called here).
package app.core;

public class pg2 implements Source {
    public final int kind;

    public pg2(int kind) {
        this.kind = kind;
    }

    /** read(byteCount, sink): this source has no bytes. */
    @Override
    public long m(long byteCount, Buffer sink) {
        return -1L;
    }

    @Override
    public Timeout timeout() {
        return null;
    }

    @Override
    public void close() {
    }
}
