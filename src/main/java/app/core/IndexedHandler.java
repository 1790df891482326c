/*
 * One class serves several callback interfaces, and the kind given to the constructor selects
 * behaviour in methods that branch on it. loadExtractorConstructor loads an optional media3
 * extractor through reflection; apply packs a yc2's track groups into a Bundle; v pads a view by
 * the insets and passes them on; c has no effect for any kind.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

import solvedex.vibeone.activity.DetailsMovieActivity;
import solvedex.vibeone.activity.DetailsSeriesActivity;
import solvedex.vibeone.activity.DialogActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import app.core.au1;
import app.core.c0;
import app.core.ji1;
import app.core.mo2;
import app.core.nc0;
import app.core.oi0;
import app.core.sy0;
import app.core.ws0;
import app.core.xc2;
import app.core.yc2;

public final class IndexedHandler implements sy0, oi0, ji1 {

    /**
     * Fixed at construction: 23 selects the FLAC extractor and any other value the MIDI one in
     * loadExtractorConstructor, while 27 and 28 have their own cases in v.
     */
    public final int kind;

    public IndexedHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Reflection keeps the extension classes optional: a missing class reaches the caller as
     * ClassNotFoundException instead of a link error when this class loads.
     */
    public Constructor loadExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (kind == 23) {
            // FLAC is chosen only when its library reports isAvailable as true; a false or null
            // answer returns null, so callers must handle a null constructor. The FLAC constructor
            // takes an int and the MIDI one takes no arguments.
            return Boolean.TRUE.equals(
                            Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                                    .getMethod("isAvailable")
                                    .invoke(/* obj= */ null))
                    ? Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                    .asSubclass(nc0.class)
                    .getConstructor(int.class)
                    : null;
        }
        // Every kind other than 23 ends here.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                .asSubclass(nc0.class)
                .getConstructor();
    }

    @Override
    public Object apply(Object value) {
        // value must be a yc2; any other type throws ClassCastException.
        final yc2 trackGroups = (yc2) value;
        final Bundle bundle = new Bundle();
        String key = yc2.e;
        au1 groups = trackGroups.b;
        // Sized to the group count l so the copy does not reallocate; each xc2's c() result is
        // appended in iteration order and stored under the key yc2.e.
        ArrayList arrayList = new ArrayList(groups.l);
        c0 groupIterator = groups.listIterator(0);
        while (groupIterator.hasNext()) {
            arrayList.add(((xc2) groupIterator.next()).c());
        }
        bundle.putParcelableArrayList(key, arrayList);
        return bundle;
    }

    @Override
    public void c(Object value) {
        // Every case and the default only break, so the call does nothing whatever kind holds.
        switch (kind) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                break;
            case 7:
                break;
            case 8:
                break;
            case 9:
                break;
            case 10:
                break;
            case 11:
                break;
            case 12:
                break;
            case 13:
                break;
            case 14:
                break;
            case 15:
                break;
            case 16:
                break;
            case 17:
                break;
            case 18:
                break;
            case 19:
                break;
            case 20:
                break;
            case 21:
                break;
            default:
                break;
        }
    }

    @Override
    public mo2 v(View view, mo2 windowInsets) {
        // All branches do the same work: take the ws0 that f(519) returns from the insets, apply
        // its a, b, c and d as left, top, right and bottom padding, and return the insets
        // unchanged for further dispatch.
        switch (kind) {
            case 27:
                final ws0 movieInsets = windowInsets.a.f(519);
                view.setPadding(movieInsets.a, movieInsets.b, movieInsets.c, movieInsets.d);
                return windowInsets;
            case 28:
                int seriesFlag = DetailsSeriesActivity.defaultFlag;
                final ws0 seriesInsets = windowInsets.a.f(519);
                view.setPadding(seriesInsets.a, seriesInsets.b, seriesInsets.c, seriesInsets.d);
                return windowInsets;
            default:
                int dialogFlag = DialogActivity.defaultValue;
                final ws0 dialogInsets = windowInsets.a.f(519);
                view.setPadding(dialogInsets.a, dialogInsets.b, dialogInsets.c, dialogInsets.d);
                return windowInsets;
        }
    }
}
