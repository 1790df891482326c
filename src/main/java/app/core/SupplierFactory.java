/*
 * Supplies an object chosen by mode. Mode 0 builds one from a Context through AudioUtils.create.
 * Mode 1 makes a new instance of the stored class on every call, through its public no-argument
 * constructor. Any other mode returns the stored value cast to the type that mode expects.
 */
package app.core;

import android.content.Context;

public final class SupplierFactory implements MediaSourceFactory {
    public final int mode;
    public final Object value;

    public SupplierFactory(int mode, Object value) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return AudioUtils.create((Context) this.value);
            case 1:
                Class cls = (Class) this.value;
                try {
                    return (MediaSourceType) cls.getConstructor(null).newInstance(null);
                } catch (Exception e) {
                    // Any failure in the reflection, such as a missing constructor, is rethrown as
                    // IllegalStateException.
                    throw new IllegalStateException(e);
                }
            case 2:
                return (DefaultTrackSelector) this.value;
            case 3:
                return (PlayerLoadControl) this.value;
            case 4:
                return (PlayerBandwidthMeter) this.value;
            default:
                return (AllocatorHost) this.value;
        }
    }
}
