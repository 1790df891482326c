// Stand-in for emoji2 TypefaceEmojiRasterizer state flags (shrunk API as called here).
package app.core;

public class MatchState {
    public int flags;
}
