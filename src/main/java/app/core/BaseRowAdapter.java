/*
 * Abstract subclass of BaseFragment that declares no members of its own.
 */
package app.core;

public abstract class BaseRowAdapter extends BaseFragment {
}
