// Stand-in for media3 ExtractorsFactory (type only).
package app.core;

public interface qc0 {
}
