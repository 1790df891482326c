// Stand-in for androidx emoji2 SpannableBuilder: a SpannableStringBuilder for the given watcher class.
package app.core;

import android.text.SpannableStringBuilder;

public class SpannableEditable extends SpannableStringBuilder {

    public final Class watcherClass;

    public SpannableEditable(Class watcherClass, CharSequence text) {
        super(text);
        this.watcherClass = watcherClass;
    }
}
