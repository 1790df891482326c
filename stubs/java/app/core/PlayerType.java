// Stand-in for android-youtube-player's player type (shrunk API as called here).
package app.core;

public enum PlayerType {
    HTML_5_PLAYER
}
