// Stand-in for okio Buffer under its second name (InflaterSource); the body is in Buffer2.
package app.core;

public class Buffer extends Buffer2 {
}
