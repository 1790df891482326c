// Stand-in for androidx lifecycle Lifecycle (type only here).
package app.core;

public interface AppLifecycle {
}
