// Stand-in for androidx emoji2 GlyphChecker (type only here).
package app.core;

public interface TextPaintSource {
}
