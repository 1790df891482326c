// Stand-in for media3 SampleDataQueue.AllocationNode (shrunk API as called here).
package app.core;

public final class AllocationNode {
    public final long startPosition;
    public final long endPosition;
    public Object allocation;
    public Object next;

    public AllocationNode(long startPosition, int allocationLength) {
        this.startPosition = startPosition;
        this.endPosition = startPosition + allocationLength;
    }
}
