// Stand-in for media3 DataSource.Factory (shrunk API as called here).
package app.core;

public interface MediaSourceFactoryFactory {
}
