/*
 * Turns an input into an Intent and parses the returned Intent and result code.
 * getSynchronousResult returns null unless a subclass overrides it.
 */
package app.core;

import android.content.Intent;

public abstract class IntentContract {

    public abstract Intent createIntent(androidx.fragment.app.q context, Object input);

    public kw1 getSynchronousResult(androidx.fragment.app.q context, Object input) {
        return null;
    }

    public abstract Object parseResult(Intent intent, int resultCode);
}
