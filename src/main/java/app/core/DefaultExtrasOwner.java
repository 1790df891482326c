package app.core;

/**
 * Declares one getter that returns the default ExtrasMap for view model creation.
 */
public interface DefaultExtrasOwner {
    ExtrasMap getDefaultViewModelCreationExtras();
}
