/*
 * Wraps a decoder's IllegalStateException in a DecoderException whose message names the decoder
 * config, and keeps the MediaCodec error code when there is one.
 */
package app.core;

import android.media.MediaCodec;

public class DecoderFailedException extends DecoderException {
    public final int errorCode;

    public DecoderFailedException(IllegalStateException illegalStateException, DecoderConfig decoderConfig) {
        super("Decoder failed: " + (decoderConfig == null ? null : decoderConfig.name), illegalStateException);
        boolean z = illegalStateException instanceof MediaCodec.CodecException;
        if (z) {
            ((MediaCodec.CodecException) illegalStateException).getDiagnosticInfo();
        }
        // Exceptions that are not codec exceptions carry no code, so errorCode falls back to 0.
        this.errorCode = z ? ((MediaCodec.CodecException) illegalStateException).getErrorCode() : 0;
    }
}
