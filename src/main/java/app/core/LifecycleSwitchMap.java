/*
 * Builds an int table at class load, indexed by LifecycleEvent ordinal, that gives each event a
 * fixed case number from 1 to 7. Code can then switch on these numbers instead of on the ordinals.
 */
package app.core;

// Maps each lifecycle event ordinal to its switch case number.
public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$x$LifecycleEvent;

    static {
        // Sized by the enum as loaded, so any ordinal not listed below stays 0.
        int[] map = new int[LifecycleEvent.values().length];
        try {
            // Each entry is guarded on its own: if a constant is missing at run time, the
            // NoSuchFieldError leaves its slot 0 and the other slots are still filled.
            map[LifecycleEvent.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LifecycleEvent.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LifecycleEvent.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LifecycleEvent.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LifecycleEvent.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LifecycleEvent.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LifecycleEvent.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$x$LifecycleEvent = map;
    }
}
