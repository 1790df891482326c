// Stand-in for media3 sample config (shrunk API as called here).
package app.core;

public final class SampleConfig {
}
