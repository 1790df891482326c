/*
 * BaseListener whose loading-state callback does nothing at all.
 */
package app.core;

public final class EmptyPlaybackListener extends BaseListener {
    @Override
    public final void onLoadingChanged(boolean z) {
    }
}
