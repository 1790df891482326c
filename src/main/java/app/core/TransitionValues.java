/*
 * Holds a view together with a map of captured values and a list of targets. Equality and hashCode
 * use only the view and the values map, and the targets are ignored.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public final HashMap values = new HashMap();
    public final View view;
    public final ArrayList targets = new ArrayList();

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof TransitionValues)) {
            return false;
        }
        TransitionValues transitionValues = (TransitionValues) o;
        // Views are compared by reference, so holders for two distinct view objects are never
        // equal.
        if (this.view == transitionValues.view && this.values.equals(transitionValues.values)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The view must be non-null here, because its hashCode is called directly.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String str = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        // Each entry of the map is listed on its own line after the values heading.
        String text = StringHelper.concat(str + "    view = " + this.view + "\n", "    values:");
        HashMap hashMap = this.values;
        for (String key : (Set<String>) hashMap.keySet()) {
            text = text + "    " + key + ": " + hashMap.get(key) + "\n";
        }
        return text;
    }
}
