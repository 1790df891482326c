// Stand-in for an androidx lifecycle observer under its shrunk name (type only).
package app.core;

public interface qi1 {
}
