/*
 * The two constructors set up different roles: one keeps a pk0 player, an x9 and a ba key; the
 * other keeps a qc0 holder and a Base64Codec with fresh HashMaps. getFactory creates and caches
 * one r82 per content type. w posts a vt result to the player's handler, and
 * handleConnectionResult passes a result to the listener registered under the key. setStateFlag
 * sets o on a zz load control under that object's lock.
 */
package app.core;

import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.rtsp.RtspMediaSource;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;

import java.util.HashMap;
import java.util.Objects;

import app.core.ab1;
import app.core.ba;
import app.core.cq2;
import app.core.dj0;
import app.core.ef;
import app.core.pk0;
import app.core.qc0;
import app.core.r82;
import app.core.rx;
import app.core.sb1;
import app.core.vt;
import app.core.x00;
import app.core.x9;
import app.core.yi;
import app.core.zz;

public final class MediaSourceFactoryProvider implements yi {

    public Object pendingState;
    public Object owner;
    public Object mediaSourceFactoryHost;
    public boolean initialized;
    public final Object loadControl;
    public final Object factoryCache;

    public MediaSourceFactoryProvider(
            pk0 player,
            x9 loadControl,
            ba contentProductKey) {
        this.loadControl = loadControl;
        this.factoryCache = contentProductKey;
        this.owner = Objects.requireNonNull(player);
        this.pendingState = null;
        mediaSourceFactoryHost = null;
        initialized = false;
    }

    /**
     * Only a zz load control is changed; any other qc0 is left untouched. The write of 1 to o is
     * made while holding the zz instance's monitor.
     */
    public static void setStateFlag(final MediaSourceFactoryProvider provider) {
        if (((qc0) provider.loadControl) instanceof zz) {
            zz source = (zz) ((qc0) provider.loadControl);
            synchronized (source) {
                source.o = 1;
            }
        }
    }

    /**
     * A cached factory is returned without touching mediaSourceFactoryHost. On a miss,
     * mediaSourceFactoryHost must already hold an rx, or requireNonNull throws
     * NullPointerException. The method needs factoryCache to be a HashMap, which only the qc0 and
     * Base64Codec constructor sets.
     */
    public r82 getFactory(final int contentType) {
        if ((r82) ((HashMap) this.factoryCache).get(contentType) != null) {
            return (r82) ((HashMap) this.factoryCache).get(contentType);
        }
        final rx dataSourceFactory = (rx) this.mediaSourceFactoryHost;
        Objects.requireNonNull(dataSourceFactory);
        final r82 factory;
        // Types 0 to 2 give DASH, SmoothStreaming and HLS factories in an x00 whose third argument
        // matches the type. Type 3 gives RTSP through ef with no data source. Type 4 builds an x00
        // over this provider with 3 as its third argument. For example, 5 throws
        // IllegalArgumentException with a message built by sb1.k.
        if (contentType == 0) {
            factory = new x00(DashMediaSource.Factory.class.asSubclass(ab1.class), dataSourceFactory, 0);
        } else if (contentType == 1) {
            factory = new x00(SsMediaSource.Factory.class.asSubclass(ab1.class), dataSourceFactory, 1);
        } else if (contentType == 2) {
            factory = new x00(HlsMediaSource.Factory.class.asSubclass(ab1.class), dataSourceFactory, 2);
        } else if (contentType == 3) {
            factory = new ef(1, RtspMediaSource.Factory.class.asSubclass(ab1.class));
        } else if (contentType == 4) {
            factory = new x00(this, dataSourceFactory, 3);
        } else {
            throw new IllegalArgumentException(sb1.k(contentType, "Unrecognized contentType: "));
        }
        ((HashMap) this.factoryCache).put(contentType, factory);
        return factory;
    }

    /**
     * Needs owner to be a pk0 and factoryCache to hold the ba key, as the first constructor sets
     * them; when no listener is registered for that key, the result is dropped.
     */
    public void handleConnectionResult(vt connectionResult) {
        cq2 progressUpdatingListener = (cq2) ((pk0) owner).r.get((ba) factoryCache);
        if (progressUpdatingListener != null) {
            progressUpdatingListener.l(connectionResult);
        }
    }

    @Override
    public void w(vt connectionResult) {
        dj0 playerErrorMessage = new dj0(this, connectionResult, 11, false);
        pk0 player = ((pk0) owner);
        player.v.post(playerErrorMessage);
    }

    public MediaSourceFactoryProvider(qc0 holder, Base64Codec codec) {
        this.factoryCache = new HashMap();
        this.pendingState = new HashMap();
        this.loadControl = (Object) holder;
        this.owner = codec;
        this.initialized = true;
    }
}
