/*
 * Mutable container with one public pr field that callers read and replace directly.
 */
package app.core;

import app.core.pr;

public final class Holder {
    public pr target;
}
