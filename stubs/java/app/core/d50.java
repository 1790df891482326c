// Stand-in for okhttp DiskLruCache under its shrunk name (the lock ErrorHandler takes).
package app.core;

public class d50 {
}
