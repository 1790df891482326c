// Stand-in for media3 DefaultTrackSelector.TrackInfo.Factory (shrunk API as called here).
package app.core;

public interface FormatEvaluator {
    EmptyLists evaluate(int rendererIndex, Item trackGroup, int[] formatSupports);
}
