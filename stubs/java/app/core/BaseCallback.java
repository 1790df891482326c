// Stand-in for an unidentified library callback interface (shrunk API as called here).
package app.core;

public interface BaseCallback {
}
