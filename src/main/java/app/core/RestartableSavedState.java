/*
 * Supplies saved state in two forms. Kind 0 serves an activity and saves an empty bundle. Kind 1
 * serves a restarter that keeps class names in insertion order, without duplicates, and saves them
 * as a string list.
 */
package app.core;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class RestartableSavedState implements StateProvider {

    public final Object value;

    public final int kind;

    public RestartableSavedState(BaseActivity value) {
        this.kind = 0;
        this.value = value;
    }

    public RestartableSavedState(StateRegistry registry) {
        this.kind = 1;
        this.value = new LinkedHashSet();
        // Registering in the constructor means the registry can ask this instance for state from
        // the moment it exists.
        registry.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public Bundle saveState() {
        switch (this.kind) {
            case 0:
                Bundle bundle = new Bundle();
                ((BaseActivity) this.value).getDelegate().getClass();
                return bundle;
            default:
                Bundle bundle2 = AppUtils.bundleOf(Arrays.copyOf(new KeyValue[0], 0));
                // putStringArrayList takes an ArrayList, so any other list type is copied first.
                List savedClassNames = ListUtils.toList((LinkedHashSet) this.value);
                if (!(savedClassNames instanceof ArrayList)) {
                    savedClassNames = new ArrayList(savedClassNames);
                }
                bundle2.putStringArrayList("classes_to_restore", (ArrayList) savedClassNames);
                return bundle2;
        }
    }

}
