// Stand-in for androidx.core LocaleListInterface (method names as its implementors wrote them).
package app.core;

import java.util.Locale;

public interface LocaleWrapper {
    String toLanguageTags();

    Object getWrapped();

    Locale get(int index);

    boolean isEmpty();

    int size();
}
