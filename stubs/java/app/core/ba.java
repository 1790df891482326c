// Stand-in for Play services ApiKey (type only).
package app.core;

public class ba {
}
