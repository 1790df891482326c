// Stand-in for media3 FormatHolder (shrunk API as called here).
package app.core;

public class FormatSlot {
    public ErrorResponse format;
}
