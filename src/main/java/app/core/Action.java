/*
 * A single no-argument callback that callers run through execute.
 */
package app.core;

public interface Action {
    public abstract void execute();
}
