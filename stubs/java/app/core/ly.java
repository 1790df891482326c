// Stand-in for a media3 listener object used as a lock under its shrunk name (type only).
package app.core;

public class ly {
}
