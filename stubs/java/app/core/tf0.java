// Stand-in for media3 Format under its shrunk name (type only).
package app.core;

public class tf0 {
}
