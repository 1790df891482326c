// Stand-in for media3 DataSource.Factory (type only).
package app.core;

public interface rx {
}
