// Stand-in for media3 SeekMap.Unseekable (shrunk API as called here).
package app.core;

public final class SeekMapNone implements SeekMap {
    @Override
    public boolean isSeekable() {
        return false;
    }
}
