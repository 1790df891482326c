// Stand-in for R8-merged library helpers (kind 3 bandwidth meter holder, 12 emoji input-connection helper, 19 notification action factory); only the emoji delete is called.
package app.core;

import android.text.Editable;
import android.view.inputmethod.InputConnection;

public class SpliceEventCommand {

    public final int kind;

    public SpliceEventCommand(int kind) {
        this.kind = kind;
    }

    /** handleDeleteSurroundingText: no emoji spans exist here, so the plain delete always runs. */
    public static boolean handleDelete(InputConnection connection, Editable editable, int before, int after, boolean inCodePoints) {
        return false;
    }
}
