// Stand-in for a library closeable handle (type only).
package app.core;

public interface CloseHandle {
}
