/*
 * Puts many small callbacks in one class. It implements eight callback interfaces and picks a
 * behaviour in each method from the integer type set at construction. Only accept, apply, onValue
 * and applyWindowInsets read type. The other methods act the same for every type, and
 * applyWindowInsets runs identical steps in each branch. A caller must pass an argument of the
 * class the selected branch casts to, or a ClassCastException follows.
 */
package app.core;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import solvedex.vibeone.activity.DownloadActivity;
import solvedex.vibeone.activity.EPGOneActivity;
import solvedex.vibeone.activity.EPGTwoActivity;
import solvedex.vibeone.activity.FilterActivity;
import solvedex.vibeone.activity.FilterCategoriesActivity;
import solvedex.vibeone.activity.FilterPlaylistActivity;
import solvedex.vibeone.activity.GalleryActivity;
import solvedex.vibeone.activity.GetActivity;
import solvedex.vibeone.activity.InitialContentLoadingActivity;
import solvedex.vibeone.activity.JogosDoDiaActivity;
import solvedex.vibeone.activity.KidsAreaActivity;
import solvedex.vibeone.activity.KidsLoadingActivity;
import solvedex.vibeone.activity.LiveTvActivity;
import solvedex.vibeone.activity.LocalStorageActivity;
import solvedex.vibeone.activity.ui.GlossyActivity;

import java.io.File;
import java.net.CookieManager;
import java.util.concurrent.ExecutorService;

public final class TaskDispatcher implements ji1, ItemConsumer, Mapper, sy0, FlagsCallback, Releasable, InsetsListener, ItemMeasurer {
    /**
     * Picks the branch in each method that switches on it. A value that no case lists takes the
     * default branch.
     */
    public final int type;

    public TaskDispatcher(int type) {
        this.type = type;
    }

    /**
     * Returns false for every input and every type.
     */
    @Override
    public boolean canHandle(int encodedTitleCount, int preferred1, int preferred2, int docHeight, int pageCount) {
        return false;
    }

    /**
     * Type 10 passes a File to FileHelper. Every other type treats the argument as an
     * ExecutorService and shuts it down, so a File given under another type fails the cast.
     */
    @Override
    public void accept(Object o) {
        switch (type) {
            case 10:
                FileHelper.handle((File) o);
                return;
            default:
                ((ExecutorService) o).shutdown();
                return;
        }
    }

    /**
     * Type 6 wraps a SourceEntry. Type 14 joins key and value with a colon and space, so key a
     * with value b gives a: b.
     */
    @Override
    public Object apply(Object o) {
        switch (this.type) {
            case 6:
                return new SourceEntryWrapper((SourceEntry) o);
            case 14:
                KeyValueEntry entry = (KeyValueEntry) o;
                return entry.key + ": " + entry.value;
            case 19:
                // prepareState must run before state.entries is read. The transformed entries are
                // then copied into a FrozenList.
                PlaybackController controller = (PlaybackController) o;
                controller.prepareState();
                return FrozenList.copyOf(ListTransforms.transform(controller.state.entries, new SwitchFunction(8)));
            default:
                // Any other type turns a SemanticVersion into a Bundle holding only the non-zero
                // parts. Version 2.0.5 stores major 2 and patch 5 and leaves minor out.
                SemanticVersion semanticVersion = (SemanticVersion) o;
                Bundle bundle = new Bundle();
                int major = semanticVersion.major;
                if (major != 0) {
                    bundle.putInt(SemanticVersion.FIELD_MAJOR, major);
                }
                int minor = semanticVersion.minor;
                if (minor != 0) {
                    bundle.putInt(SemanticVersion.FIELD_MINOR, minor);
                }
                int patch = semanticVersion.patch;
                if (patch != 0) {
                    bundle.putInt(SemanticVersion.FIELD_PATCH, patch);
                }
                return bundle;
        }
    }

    /**
     * Type 7 reports an error built from a release-timeout exception to the listener. Every other
     * type calls onUpdate.
     */
    @Override
    public void onValue(Object obj) {
        int i = this.type;
        PlayerListener target = (PlayerListener) obj;
        switch (i) {
            case 7:
                jc0 exception = new jc0("Player release timed out.");
                target.onPlayerError(new DeliveryException(2, exception, 1003));
                return;
            default:
                target.onUpdate();
                return;
        }
    }

    /**
     * Does not read type. Names starting with OMX.google or c2.android score 1. The exact name
     * OMX.MTK.AUDIO.DECODER.RAW scores -1 only below SDK 26, and every other case scores 0. So
     * c2.android.aac.decoder gives 1, and the MTK name gives -1 on SDK 25 but 0 on SDK 26.
     */
    @Override
    public int measure(Object obj) {
        String name = ((CodecInfo) obj).name;
        if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
            return 1;
        }
        return (Build.VERSION.SDK_INT >= 26 || !name.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
    }

    /**
     * Does not read type. Wraps the flags in an EventBatch and passes it to the listener's
     * onEvents.
     */
    @Override
    public void attachListener(Object target, EventFlags listener) {
        PlayerListener callbackTarget = (PlayerListener) target;
        callbackTarget.onEvents(new EventBatch(listener));
    }

    /**
     * Does nothing for every type.
     */
    @Override
    public void release() {
    }

    /**
     * Every branch, default included, takes the inset values f(519) returns and sets them as the
     * view's left, top, right and bottom padding. Each branch returns the insets unchanged, so
     * type has no effect here.
     */
    @Override
    public mo2 applyWindowInsets(View view, mo2 windowInsets) {
        switch (this.type) {
            case 2: {
                ws0 insets = windowInsets.a.f(519);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsets;
            }
            case 4: {
                ws0 insets = windowInsets.a.f(519);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsets;
            }
            case 5: {
                CookieManager defaultCookieManager = EPGTwoActivity.DEFAULT_COOKIE_MANAGER;
                ws0 insets = windowInsets.a.f(519);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsets;
            }
            case 11: {
                ws0 insets = windowInsets.a.f(519);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsets;
            }
            case 12: {
                ws0 insets = windowInsets.a.f(519);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsets;
            }
            case 13: {
                ws0 insets = windowInsets.a.f(519);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsets;
            }
            case 16: {
                ws0 insets = windowInsets.a.f(519);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsets;
            }
            case 17: {
                ws0 insets = windowInsets.a.f(519);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsets;
            }
            case 18: {
                ws0 insets = windowInsets.a.f(519);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsets;
            }
            case 21: {
                ws0 insets = windowInsets.a.f(519);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsets;
            }
            case 22: {
                ws0 insets = windowInsets.a.f(519);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsets;
            }
            case 23: {
                ws0 insets = windowInsets.a.f(519);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsets;
            }
            case 24: {
                ws0 insets = windowInsets.a.f(519);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsets;
            }
            case 25: {
                ws0 insets = windowInsets.a.f(519);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsets;
            }
            default: {
                ws0 insets = windowInsets.a.f(519);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsets;
            }
        }
    }

    public TaskDispatcher(int type, Object delegate) {
        this.type = type;
    }
}
