/*
 * Creates editables for text. When a class is stored in editableClass, each new editable is a
 * SpannableEditable of that class; otherwise the platform default is used.
 */
package app.core;

import android.text.Editable;

public final class EditableFactoryHolder extends Editable.Factory {

    public static volatile EditableFactoryHolder instance; // Nullable

    public static Class editableClass; // Nullable

    public static final Object lock = new Object();

    @Override
    public Editable newEditable(CharSequence source) {
        Class editableClass = EditableFactoryHolder.editableClass;
        return editableClass != null
                ? new SpannableEditable(editableClass, source)
                : super.newEditable(source);

    }

}
