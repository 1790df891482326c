/*
 * Abstract base that keeps, for subclasses, the ProviderSource it was built with.
 */
package app.core;

public abstract class ProviderHolder {

    public final ProviderSource context;

    public ProviderHolder(ProviderSource context) {

        this.context = context;
    }
}
