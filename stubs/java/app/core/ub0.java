// Stand-in for media3 ExoPlayerImpl under its shrunk name (shrunk API as called here).
package app.core;

import java.util.ArrayList;

public class ub0 {
    /** Analytics collector. */
    public zy t;
    /** Audio format. */
    public tf0 T;
    /** Pending operation acks. */
    public int I;
    /** Pending discontinuity reason. */
    public int J;
    /** Pending discontinuity flag. */
    public boolean K;
    /** Playback info. */
    public bm1 r0;
    /** Masking window index. */
    public int s0;
    /** Masking window position. */
    public long t0;
    /** Media source holder snapshots. */
    public final ArrayList q = new ArrayList();
    /** Scratch period. */
    public final hb2 p = new hb2();

    /** updatePlaybackInfo: keeps the new playback info. */
    public void N1(bm1 playbackInfo, int timelineChangeReason, boolean positionDiscontinuity, int discontinuityReason,
            long discontinuityWindowStartPositionUs, int oldMaskingMediaItemIndex, boolean repeatCurrentMediaItem) {
        this.r0 = playbackInfo;
    }
}
