// Stand-in for media3 Extractor (type only, as a class bound).
package app.core;

public interface nc0 {
}
