/*
 * Holds one fragment operation's container id, fragment, animation resources, added flag and
 * lifecycle states.
 */
package app.core;

public final class FragmentState {

    public androidx.fragment.app.l fragment;
    public LifecycleState originalState;

    public LifecycleState finalState;
    public boolean added;
    public int enterAnim, exitAnim, popEnterAnim, popExitAnim;
    public int containerId;

    /**
     * This overload sets added to true, while the two-argument one leaves it false; both start the
     * original and final states at RESUMED.
     */
    public FragmentState(int containerId, androidx.fragment.app.l fragment, int dummy) {
        this.containerId = containerId;
        this.fragment = fragment;
        this.added = true;
        this.finalState = originalState = LifecycleState.RESUMED;
    }

    public FragmentState(androidx.fragment.app.l fragment, int containerId) {

        this.containerId = containerId;
        this.fragment = fragment;
        this.added = false;
        this.finalState = originalState = LifecycleState.RESUMED;
    }

    /**
     * Leaves every field at its default: null fragment and states, false added and zero ids.
     */
    public FragmentState() {
    }
}
