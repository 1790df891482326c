/*
 * Holds an immutable speed and pitch pair, each required to be greater than zero, with equality by
 * value and a fixed-format string. speedMillis keeps speed times 1000, rounded, so a speed of 1.5
 * gives 1500. The field keys are 0 and 1 written in base 36.
 */
package app.core;

import java.util.Locale;

public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1.0f, 1.0f);
    public static final String FIELD_PITCH;
    public static final String FIELD_SPEED;
    public final float pitch;
    public final float speed;
    public final int speedMillis;

    static {
        String str = Constants2.DEFAULT_TAG;
        FIELD_SPEED = Integer.toString(0, 36);
        FIELD_PITCH = Integer.toString(1, 36);
    }

    public PlaybackParameters(float speed, float pitch) {
        WindowUtils.checkArgument(speed > 0.0f);
        WindowUtils.checkArgument(pitch > 0.0f);
        this.speed = speed;
        this.pitch = pitch;
        speedMillis = Math.round(speed * 1000.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PlaybackParameters.class != obj.getClass()) {
            return false;
        }
        PlaybackParameters parameters = (PlaybackParameters) obj;
        return speed == parameters.speed && pitch == parameters.pitch;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * (527 + speed bits) + pitch bits, so values that are equal under equals
        // hash the same.
        return ((Float.floatToRawIntBits(speed) + 527) * 31) + Float.floatToRawIntBits(pitch);
    }

    @Override
    public final String toString() {
        Object[] args = {speed, pitch};
        String str = Constants2.DEFAULT_TAG;
        // Locale.US keeps a dot as the decimal mark whatever the default locale is, and %.2f
        // rounds to two places, so speed 1.255 prints as "1.25" or "1.26" depending on float
        // rounding.
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", args);
    }
}
