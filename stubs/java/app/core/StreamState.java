// Stand-in for the okhttp body-completion state passed to AbstractSource.onBodyComplete.
package app.core;

public enum StreamState {
    COMPLETE
}
