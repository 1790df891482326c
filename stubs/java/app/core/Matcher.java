// Stand-in for emoji2 EmojiProcessor.EmojiProcessCallback (shrunk API as called here).
package app.core;

public interface Matcher {
    boolean onMatch(CharSequence charSequence, int start, int end, MatchState state);
}
