// Stand-in for merged library helpers: okio/media3 message building, AutoCloseable close, media3 TrackOutput defaults (shrunk API as called here).
package app.core;

public final class IoUtils {
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String byteCountMessage(long value, String prefix) {
        return prefix + value;
    }

    public static String format(long value, String prefix) {
        return prefix + value;
    }

    public static String withPrefix(long value, String prefix) {
        return prefix + value;
    }

    // Appends separator and value to prefix and returns the text.
    public static String formatCodec(int value, String separator, StringBuilder prefix) {
        return prefix.append(separator).append(value).toString();
    }

    public static void close(AutoCloseable closeable) throws Exception {
        closeable.close();
    }

    // Builds the format and gives it to the track.
    public static void applyFormat(FormatBuilder builder, TrackOutput track) {
        track.setFormat(new ErrorResponse(builder));
    }

    // TrackOutput.sampleData(data, length): the whole sample data as one part.
    public static void forwardSampleData(TrackOutput output, ParsableByteArray data, int length) {
        output.appendSampleData(data, length, 0);
    }
}
