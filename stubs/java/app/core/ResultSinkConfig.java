// Stand-in for a media3 result-sink option (type only).
package app.core;

public class ResultSinkConfig {
}
