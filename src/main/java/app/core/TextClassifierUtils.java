/*
 * Returns the text classifier from the view's TextClassificationManager, or TextClassifier.NO_OP
 * when the context provides no such manager.
 */
package app.core;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public abstract class TextClassifierUtils {
    public static TextClassifier getTextClassifier(TextView view) {
        TextClassificationManager textClassificationManager = view.getContext().getSystemService(TextClassificationManager.class);
        if (textClassificationManager != null) {
            return textClassificationManager.getTextClassifier();
        }
        return TextClassifier.NO_OP;
    }
}
