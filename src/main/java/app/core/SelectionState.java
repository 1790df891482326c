/*
 * Immutable snapshot of a builder's items list and enabled flag, with value equality over both
 * fields.
 */
package app.core;

import java.util.List;
import java.util.Objects;

public final class SelectionState {
    public final boolean enabled;
    public final List items;

    public SelectionState(SelectionBuilder selectionBuilder) {
        this.items = selectionBuilder.items;
        this.enabled = selectionBuilder.enabled;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionState)) {
            return false;
        }
        SelectionState selectionState = (SelectionState) obj;
        return this.items.equals(selectionState.items) && this.enabled == selectionState.enabled;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A trailing null is hashed along with the two fields. States that are equal still hash
        // equally, since both compared fields feed the hash.
        return Objects.hash(this.items, this.enabled, null);
    }
}
