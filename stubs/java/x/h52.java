// Stand-in for media3 SpliceNullCommand / SpliceScheduleCommand (shrunk API as called here).
package x;

public final class h52 extends SpliceCommand {
}
