/*
 * Lookup by class: hasFactory reports support, and getFactory returns the matching MessageInfo.
 */
package app.core;

public interface  ProviderRegistry {
    boolean hasFactory(Class<?> cls);

    MessageInfo getFactory(Class<?> cls);
}
