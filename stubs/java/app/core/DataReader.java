// Stand-in for media3 DataReader (shrunk API as called here).
package app.core;

public interface DataReader {
}
