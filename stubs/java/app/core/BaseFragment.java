// Stand-in for androidx core ActionProvider (the base of the action-provider wrappers).
package app.core;

public abstract class BaseFragment {
}
