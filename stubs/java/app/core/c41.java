// Stand-in for an unidentified library base holding a context and a delegate, under its shrunk name (shrunk API as called here).
package app.core;

import android.content.Context;

public class c41 {
    public final Context context;
    public final d91 delegate;

    public c41(Context context, d91 delegate) {
        this.context = context;
        this.delegate = delegate;
    }
}
