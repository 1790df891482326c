// Stand-in for merged library statics under a shrunk name: Kotlin CollectionsKt and a shared AudioManager (shrunk API as called here).
package app.core;

import android.media.AudioManager;

import java.util.Collections;
import java.util.List;

public final class kf {
    public static AudioManager i;

    // listOf(element): an immutable list of one element.
    public static List z(Object element) {
        return Collections.singletonList(element);
    }
}
