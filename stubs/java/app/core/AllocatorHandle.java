// Stand-in for media3 allocator handle (shrunk API as called here).
package app.core;

import java.util.HashMap;

public final class AllocatorHandle {
    public final Object registry;
    public final Object allocations = new HashMap();
    public Object key;

    public AllocatorHandle(AllocatorRegistry registry) {
        this.registry = registry;
    }

    public final void notifyReleased(Allocation allocation) {
        ((HashMap) allocations).remove(allocation);
    }
}
