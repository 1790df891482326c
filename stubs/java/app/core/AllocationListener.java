// Stand-in for media3 allocation listener (shrunk API as called here).
package app.core;

public interface AllocationListener {
    void onAllocated();
}
