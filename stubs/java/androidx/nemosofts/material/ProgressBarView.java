// Stand-in for the nemosofts library ProgressBarView (a loading spinner view).
package androidx.nemosofts.material;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ProgressBarView extends ProgressBar {

    public ProgressBarView(Context context) {
        super(context);
    }

    public ProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
