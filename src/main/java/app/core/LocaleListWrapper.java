/*
 * Wraps a LocaleList converted from an arbitrary object and answers each LocaleWrapper query by
 * passing that list to a DateFormatHelper or DateFormatter helper. getWrapped exposes the list so
 * that equals can compare two wrappers through DateFormatter.matches.
 */
package app.core;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleWrapper {
    public final LocaleList localeList;

    public LocaleListWrapper(Object wrapped) {
        // The conversion happens once here, and every other method reads the stored list.
        this.localeList = DateFormatHelper.asLocaleList(wrapped);
    }

    @Override
    public final String toLanguageTags() {
        return DateFormatter.formatTags(this.localeList);
    }

    @Override
    public final Object getWrapped() {
        return this.localeList;
    }

    @Override
    public final boolean equals(Object other) {
        // Only a LocaleWrapper can be equal; null or any other type returns false.
        return other instanceof LocaleWrapper
                && DateFormatter.matches(((LocaleWrapper) other).getWrapped(), this.localeList);
    }

    @Override
    public final Locale get(int index) {
        // No index check is done here; the index goes straight to the helper.
        return DateFormatHelper.getLocale(this.localeList, index);
    }

    @Override
    public final int hashCode() {
        return DateFormatHelper.hashList(this.localeList);
    }

    @Override
    public final boolean isEmpty() {
        return DateFormatHelper.isEmptyList(this.localeList);
    }

    @Override
    public final int size() {
        return DateFormatHelper.sizeOf(this.localeList);
    }

    @Override
    public final String toString() {
        return DateFormatHelper.describe(this.localeList);
    }
}
