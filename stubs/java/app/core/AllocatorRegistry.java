// Stand-in for media3 DefaultAllocator with its listeners (shrunk API as called here).
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class AllocatorRegistry {
    public final Pool allocator;
    public final Map listeners = new HashMap();

    public AllocatorRegistry(int individualAllocationSize) {
        this.allocator = new Pool(individualAllocationSize);
    }

    /** Hands out fixed-size allocations. */
    public static final class Pool {
        public final int individualAllocationSize;

        public Pool(int individualAllocationSize) {
            this.individualAllocationSize = individualAllocationSize;
        }

        public Allocation allocate() {
            return new Allocation(new byte[individualAllocationSize], 0);
        }

        /**
         * This is empty, while media3 pools released allocations for reuse; allocate above always
         * builds a fresh array.
         */
        public void release(Allocation allocation) {
        }

        public void releaseAll(AllocationNode node) {
        }
    }
}
