// Stand-in for androidx emoji2 EmojiCompat (shrunk API as called here): never configured here, so instance stays null.
package app.core;

public class EmojiCompat {

    public static volatile EmojiCompat instance;
    public MetadataRepo repo;
    public int loadState;

    public static EmojiCompat get() {
        if (instance == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return instance;
    }

    public int getLoadState() {
        return loadState;
    }
}
