// Stand-in for media3 DecoderReuseEvaluation under its shrunk name (type only).
package app.core;

public class qy {
}
