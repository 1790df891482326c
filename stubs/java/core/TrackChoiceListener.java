// Stand-in for the player's track choice dialog listener (shrunk API as called here).
package core;

import android.content.DialogInterface;
import android.util.Pair;

import java.util.List;

/** Remembers the (group, track) pair of the chosen row and closes the dialog. */
public final class TrackChoiceListener implements DialogInterface.OnClickListener {
    public final List<Pair<Integer, Integer>> indexPairs;
    public final Object callback;
    public Pair<Integer, Integer> chosen;

    public TrackChoiceListener(List<Pair<Integer, Integer>> indexPairs, Object callback) {
        this.indexPairs = indexPairs;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which >= 0 && which < indexPairs.size()) {
            chosen = indexPairs.get(which);
        }
        dialog.dismiss();
    }
}
