package app.core;

/** Listener of the panel's trial request (get_trial). */
public interface TrialResultListener extends ApiResultListener {
}
