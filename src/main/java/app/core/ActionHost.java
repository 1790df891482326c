package app.core;

/** The owner of an ActionClickListener: runs its action on a click. */
public interface ActionHost {
    void performAction();
}
