/*
 * Pairs a bx0 source with a list of items that starts empty and is collected for that source.
 */
package app.core;

import java.util.ArrayList;

import app.core.bx0;

public final class CallbackList {
    public CallbackList(bx0 source) {
        this.source = source;
        this.items = new ArrayList();
    }

    public final bx0 source;
    public final ArrayList items;
}
