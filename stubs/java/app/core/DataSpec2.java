// Stand-in for media3 DataSourceInputStream (shrunk API as called here).
package app.core;

import java.io.InputStream;

public final class DataSpec2 extends InputStream {
    public final DataSource dataSource;
    public final DataSpec3 dataSpec;
    public boolean opened;

    public DataSpec2(DataSource dataSource, DataSpec3 dataSpec) {
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
    }

    public void open() {
        if (!opened) {
            dataSource.open(dataSpec);
            opened = true;
        }
    }

    @Override
    public int read() {
        byte[] one = new byte[1];
        int read = read(one, 0, 1);
        return read < 0 ? -1 : one[0] & 0xFF;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        open();
        return dataSource.read(buffer, offset, length);
    }

    @Override
    public void close() {
        // Closes on each call; media3 closes once and rejects later reads.
        dataSource.close();
    }
}
