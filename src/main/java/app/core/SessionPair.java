/*
 * Keeps a SessionState and a SessionConfig together in final fields, stored as given with no null
 * checks.
 */
package app.core;

public final class SessionPair {
    public final SessionState firstValue;
    public final SessionConfig secondValue;

    public SessionPair(SessionState firstValue, SessionConfig secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
