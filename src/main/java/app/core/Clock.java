/*
 * Bundles many unrelated behaviours behind one class: the constructor fixes an int type, and that
 * type decides what the single value field holds. Most methods then cast value to the object they
 * expect and delegate to it. The value can be a ConcurrentHashMap of service connections for
 * bindServiceSafely and unbindServiceSafely, a Resources used to build track labels, a ContentInfo
 * or its builder, a connection pool, a view-model store, or a host such as a player, menu
 * presenter, activity or layout. A call whose cast does not match the held value throws
 * ClassCastException, so an instance must only receive the calls meant for its own type. Two
 * lazily created static instances exist: getInstance builds type 0, and getSharedInstance builds
 * type 1, which holds the service-connection map.
 */
package app.core;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.nemosofts.material.Toasty;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.activity.AddPlaylistActivity;
import solvedex.vibeone.activity.PlaylistActivity;

import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.core.j52;
import app.core.pg2;
import app.core.rr1;
import app.core.sc;
import app.core.ui1;

public class Clock implements PresenterCallback, SessionRemovalListener, DataCallback, sc, MediaSourceProvider, MenuEventListener, DisplayCallback, ContentPayload, ActionListener, ProviderSource, PlaybackEventListener, StateCallback {
    public static final int[] ORDER = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 31, 20, 21, 22, 23, 24, 25, 33, 26, 34, 35, 27, 28, 29, 30, 32};
    public static final EmptyHolder EMPTY_HOLDER = new EmptyHolder();
    /**
     * Created and read only inside getInstance, under the Clock.class monitor.
     */
    public static Clock instance = null;
    public static final DefaultConfig DEFAULT_CONFIG = new DefaultConfig(0, false, false, 0, 0);
    public static final Object LOCK = new Object();
    /**
     * Volatile so that a thread taking the unlocked fast path in getSharedInstance sees a fully
     * constructed object once the reference is non-null.
     */
    public static volatile Clock sharedInstance = null;
    /**
     * One of the two sources handed to the type-4 delegate in the byte constructor, next to
     * Sources.DEFAULT.
     */
    public static final pg2 EXTRA_SOURCE = new pg2(6);
    // Read by other files but absent here: the class-init marker PlayerUtils reads, and the
    // CreationExtras key under which a view model's key is passed.
    public static final Object Companion = new Object();
    public static final Object VIEW_MODEL_KEY = new Object();
    // Selects which of the merged behaviours this instance provides.
    public final int type;
    /**
     * The delegate chosen by type, set only in the constructors. For example, type 29 stores a
     * Resources, type 24 a ContentInfo, type 23 a ContentInfo.Builder and type 22 a connection
     * pool.
     */
    public Object value;

    /**
     * The static synchronized modifier and the inner block lock the same Clock.class monitor, so
     * the inner lock simply re-enters. Type 0 falls to the switch default, so the returned
     * instance has a null value.
     */
    public static synchronized Clock getInstance() {
        Clock clock;
        synchronized (Clock.class) {
            if (instance == null) {
                instance = new Clock(0, (byte) 0);
            }
            clock = instance;
        }
        return clock;
    }

    /**
     * Double-checked locking: the first test avoids taking LOCK once the instance exists, and the
     * second test under LOCK stops two racing threads from each creating a map.
     */
    public static Clock getSharedInstance() {
        if (sharedInstance == null) {
            synchronized (LOCK) {
                if (sharedInstance == null) {
                    sharedInstance = new Clock(1, (byte) 0);
                }
            }
        }
        Clock clock = sharedInstance;
        AppUtils.checkNotNull(clock);
        return clock;
    }

    /**
     * Stores obj unchanged as the delegate, for callers that already hold the object their chosen
     * type expects.
     */
    public Clock(int i, Object obj) {
        this.type = i;
        this.value = obj;
    }

    /**
     * The byte parameter only selects this overload, which builds its own delegate. Types without
     * a case here, such as 0, leave value null.
     */
    public Clock(int i, byte b) {
        this.type = i;
        switch (i) {
            case 1:
                this.value = new ConcurrentHashMap<>();
                return;
            case 2:
                this.value = new ProgressState();
                return;
            case 4: {
                Source[] sources = {Sources.DEFAULT, EXTRA_SOURCE};
                this.value = new j52(20, sources);
                return;
            }
            case 5:
                // Both providers receive this Clock; which one is used depends only on the device
                // API level.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.value = new Api26Provider(this);
                } else {
                    this.value = new LegacyProvider(this);
                }
                return;
            case 15:
                this.value = new CopyOnWriteArrayList<>();
                return;
            default:
                return;
        }
    }

    /**
     * The argument is not the type: type is always 22 here, and i goes to the pool constructor
     * together with the shared task runner.
     */
    public Clock(int i) {
        this.type = 22;
        WindowUtils.checkNotNullParameter(TimeUnit.MINUTES, "timeUnit");
        TaskRunner taskRunner = TaskRunner.l;
        WindowUtils.checkNotNullParameter(taskRunner, "taskRunner");
        rr1 connectionPool = new rr1(taskRunner, i);
        this.value = connectionPool;
    }

    /**
     * Type 3 wraps the store in a PrefsStore with empty default creation extras; getViewModel
     * reads it back from value.
     */
    public Clock(ProviderRegistry2 provider_registry, ProviderSource2 provider_source) {
        this.type = 3;
        WindowUtils.checkNotNullParameter(provider_registry, "store");
        ViewModelCreationExtras viewModelCreationExtras = ViewModelCreationExtras.EMPTY;
        WindowUtils.checkNotNullParameter(viewModelCreationExtras, "defaultCreationExtras");
        PrefsStore prefsStore = new PrefsStore(provider_registry, provider_source, viewModelCreationExtras);
        this.value = prefsStore;
    }

    /**
     * Type 16 keeps the client for onConnectionFailed; requireNonNull rejects a null client before
     * it is stored.
     */
    public Clock(ServiceClient serviceClient) {
        this.type = 16;
        Objects.requireNonNull(serviceClient);
        this.value = serviceClient;
    }

    /**
     * Calling getClass on a null Resources throws NullPointerException, so type 29 never stores
     * null. Its value is used by getRoleFlagsLabel, joinNonEmpty and getTrackName.
     */
    public Clock(Resources resources) {
        this.type = 29;
        resources.getClass();
        this.value = resources;
    }

    @Override
    public void setContentUri(Uri uri) {
        ContentInfoBuilders.setUri((ContentInfo.Builder) this.value, uri);
    }

    @Override
    public void onReset() {
    }

    /**
     * Offers the item first to the toolbar's O handler. If that handler declines, the item goes to
     * the window callback behind Q, with feature id 0. The method returns false when there is no
     * click listener or when both declined.
     */
    @Override
    public boolean onToolbarMenuItem(MenuBuilderApi menuBuilderApi, MenuItem menuItem) {
        MenuClickListener menuClickListener = ((ActionMenuView) this.value).I;
        if (menuClickListener != null) {
            Toolbar toolbar = ((ActionBarHolder) menuClickListener).toolbar;
            boolean handled;
            if (toolbar.O.handleMenuItem(menuItem)) {
                handled = true;
            } else {
                ToolbarMenuItemListener itemListener = toolbar.Q;
                handled = itemListener != null ? ((ToolbarMenuItemHandler) itemListener).actionBar.windowCallback.onMenuItemSelected(0, menuItem) : false;
            }
            if (handled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onMenuItemSelected(MenuBuilderApi menuBuilderApi, MenuItem menuItem) {
        ((MenuRouter) this.value).handler.removeCallbacksAndMessages(menuBuilderApi);
    }

    @Override
    public void onVolumeChanged(int i, float f) {
    }

    /**
     * Posts to the dispatcher's handler so listeners run on that handler's thread. When the
     * handler is null, the event is dropped silently.
     */
    @Override
    public void onDroppedFrames(int i, long j, long j2) {
        PlayerHost playerHost = (PlayerHost) this.value;
        EventDispatcher eventDispatcher = playerHost.eventDispatcher;
        Handler handler = eventDispatcher.a;
        if (handler != null) {
            handler.post(new EventTask(eventDispatcher, i, j, j2));
        }
    }

    @Override
    public boolean onMenuSelected(MenuBuilderApi menuBuilderApi) {
        // Selection of the presenter's own root menu is not forwarded. Only other menus, such as
        // submenus, reach the presenter callback.
        ToolbarMenuPresenter2 toolbarMenuPresenter2 = (ToolbarMenuPresenter2) this.value;
        if (menuBuilderApi == toolbarMenuPresenter2.menu) {
            return false;
        }
        ((SubMenuData) menuBuilderApi).item.getClass();
        toolbarMenuPresenter2.getClass();
        PresenterCallback presenterCallback = toolbarMenuPresenter2.callback;
        if (presenterCallback != null) {
            return presenterCallback.onMenuSelected(menuBuilderApi);
        }
        return false;
    }

    @Override
    public void setFlags(int i) {
        ContentInfoBuilders.setFlags((ContentInfo.Builder) this.value, i);
    }

    /**
     * Only a true flag changes state, by marking index i. False performs nothing beyond a null
     * check on the delegate.
     */
    public void setBuffering(int i, boolean z) {
        ProgressState progressState = (ProgressState) this.value;
        if (z) {
            progressState.mark(i);
        } else {
            progressState.getClass();
        }
    }

    /**
     * Builds a label from the language tag, skipping empty tags and "und". The tag's display name
     * in the default locale gets its first code point upper-cased; for example, "fr" under a
     * French locale gives "français", which becomes "Français". That name is joined with the role
     * label. If both are empty, the method falls back to the format's label, and to "" when that
     * is empty too.
     */
    public String getTrackDisplayName(ErrorResponse errorResponse) {
        String str;
        String displayName;
        String str2 = errorResponse.language;
        String str3 = errorResponse.label;
        if (!TextUtils.isEmpty(str2) && !"und".equals(str2)) {
            Locale forLanguageTag = Locale.forLanguageTag(str2);
            String str4 = Constants2.NAME;
            Locale locale;
            // From API 24 the helper's default locale is used; older devices read
            // Locale.getDefault().
            if (Build.VERSION.SDK_INT >= 24) {
                DateFormatHelper.loadDefaultLocales();
                locale = DateFormatHelper.getDefaultLocale();
            } else {
                locale = Locale.getDefault();
            }
            String displayName2 = forLanguageTag.getDisplayName(locale);
            if (!TextUtils.isEmpty(displayName2)) {
                try {
                    int offsetByCodePoints = displayName2.offsetByCodePoints(0, 1);
                    str = displayName2.substring(0, offsetByCodePoints).toUpperCase(locale) + displayName2.substring(offsetByCodePoints);
                } catch (IndexOutOfBoundsException unused) {
                    str = displayName2;
                }
            } else {
                str = "";
            }
            displayName = str;
        } else {
            displayName = "";
        }
        String joinNonEmpty = joinNonEmpty(displayName, getRoleFlagsLabel(errorResponse));
        if (TextUtils.isEmpty(joinNonEmpty)) {
            joinNonEmpty = TextUtils.isEmpty(str3) ? "" : str3;
        }
        return joinNonEmpty;
    }

    /**
     * Tests one bit per role and chains the matching strings through joinNonEmpty. For example,
     * roleFlags 10 (2 | 8) yields the alternate label and the commentary label. Mask 1088 is 1024
     * | 64, and either bit adds the closed-captions label.
     */
    public String getRoleFlagsLabel(ErrorResponse errorResponse) {
        Resources resources = (Resources) this.value;
        String string = (errorResponse.roleFlags & 2) != 0 ? resources.getString(R.string.exo_track_role_alternate) : "";
        if ((errorResponse.roleFlags & 4) != 0) {
            string = joinNonEmpty(string, resources.getString(R.string.exo_track_role_supplementary));
        }
        if ((errorResponse.roleFlags & 8) != 0) {
            string = joinNonEmpty(string, resources.getString(R.string.exo_track_role_commentary));
        }
        return (errorResponse.roleFlags & 1088) != 0 ? joinNonEmpty(string, resources.getString(R.string.exo_track_role_closed_captions)) : string;
    }

    /**
     * Always returns null.
     */
    public CloseHandle getHandle(int i) {
        return null;
    }

    /**
     * Walks the pool and, holding each connection's monitor, removes and flags every connection
     * whose p collection is empty. Its socket is closed only after that monitor is released. When
     * the pool is left empty, c.a() is called on the pool.
     */
    public void closeConnections() {
        rr1 connectionPool = (rr1) this.value;
        Iterator it = connectionPool.e.iterator();
        WindowUtils.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            RealConnection realConnection = (RealConnection) it.next();
            WindowUtils.checkNotNull(realConnection);
            Socket socket = null;
            synchronized (realConnection) {
                if (realConnection.p.isEmpty()) {
                    it.remove();
                    realConnection.j = true;
                    socket = realConnection.e;
                }
            }
            if (socket != null) {
                DurationUtilsKt.closeQuietly(socket);
            }
        }
        // Checked after the loop, so a pool that still holds busy connections skips the call.
        if (connectionPool.e.isEmpty()) {
            connectionPool.c.a();
        }
    }

    /**
     * Always returns null.
     */
    public CloseHandle getHandleForId(int i) {
        return null;
    }

    /**
     * Builds the default view-model key: "androidx.lifecycle.ViewModelProvider.DefaultKey:"
     * followed by a Kotlin-style class name. For example, an ordinary class app.core.Foo with no
     * KotlinNames entry gives "...DefaultKey:app.core.Foo". Non-primitive arrays map to
     * "kotlin.Array". Primitive arrays use the looked-up name plus "Array" when a lookup exists.
     */
    public ViewModelHandle getViewModel(Class cls) {
        TypeKey typeKey = TypeKeyFactory.create(cls);
        PrefsStore prefsStore = (PrefsStore) this.value;
        Class javaClass = typeKey.javaClass;
        // Kotlin-style qualified name, used as the default key
        String name = null;
        if (!javaClass.isAnonymousClass() && !javaClass.isLocalClass()) {
            if (javaClass.isArray()) {
                Class componentType = javaClass.getComponentType();
                if (componentType.isPrimitive()) {
                    String primitiveName = KotlinNames.lookup(componentType.getName());
                    if (primitiveName != null) {
                        name = primitiveName.concat("Array");
                    }
                }
                if (name == null) {
                    name = "kotlin.Array";
                }
            } else {
                name = KotlinNames.lookup(javaClass.getName());
                if (name == null) {
                    name = javaClass.getCanonicalName();
                }
            }
        }
        // Reached for local or anonymous classes, and also when getCanonicalName returns null.
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return prefsStore.getOrCreate(typeKey, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
    }

    /**
     * Empty parts are skipped, and the first non-empty part is taken as is. Each later part is
     * merged through the exo_item_list format string with the text so far. For example, ("", "A",
     * "B") gives "A", then format(exo_item_list, "A", "B"). A null element throws
     * NullPointerException at isEmpty.
     */
    public String joinNonEmpty(String... strArr) {
        String str = "";
        for (String str2 : strArr) {
            if (!str2.isEmpty()) {
                if (TextUtils.isEmpty(str)) {
                    str = str2;
                } else {
                    str = ((Resources) this.value).getString(R.string.exo_item_list, str, str2);
                }
            }
        }
        return str;
    }

    public boolean onTransact(int i, int i2, Bundle bundle) {
        return false;
    }

    /**
     * A connection tracked by bindServiceSafely is unbound through its stored map value. The
     * finally block removes its entry even when unbinding throws or returns early.
     * UntrackedConnection instances and unknown connections are unbound directly, and the same
     * three exception types are swallowed.
     */
    public void unbindServiceSafely(Context context, ServiceConnection serviceConnection) {
        ServiceConnection serviceConnection2;
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.value;
        if (!(serviceConnection instanceof UntrackedConnection) && concurrentHashMap.containsKey(serviceConnection)) {
            try {
                serviceConnection2 = (ServiceConnection) concurrentHashMap.get(serviceConnection);
                context.unbindService(serviceConnection2);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
                return;
            } finally {
                concurrentHashMap.remove(serviceConnection);
            }
        } else {
            try {
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused2) {
            }
        }
    }

    /**
     * Returns false without binding when the target package is in the stopped state. If the
     * package cannot be found, the method goes on and binds anyway.
     */
    public boolean bindServiceSafely(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        boolean bindService;
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.value;
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // The target application is in the stopped state
                if ((ContextHolder.of(context).context.getPackageManager().getApplicationInfo(packageName, 0).flags & 0x200000) != 0) {
                    return false;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        // Tracked connections are registered before binding, so unbindServiceSafely can find them
        // later.
        if (!(serviceConnection instanceof UntrackedConnection)) {
            // putIfAbsent keeps the first mapping when the same key is bound twice.
            ServiceConnection existing = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
            if (existing != null && serviceConnection != existing) {
                String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, str, intent.getAction());
            }
            try {
                // The executor overload is used only from API 29 and only with a non-null
                // executor; otherwise the classic three-argument bindService runs.
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    bindService = context.bindService(intent, i, executor, serviceConnection);
                } else {
                    bindService = context.bindService(intent, serviceConnection, i);
                }
            } catch (Throwable th) {
                // The two-argument remove drops the entry only while it still maps to this
                // connection, so the map never keeps a connection that failed to bind.
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                throw th;
            }
            if (!bindService) {
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                return false;
            }
        } else {
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                bindService = context.bindService(intent, i, executor, serviceConnection);
            } else {
                bindService = context.bindService(intent, serviceConnection, i);
            }
        }
        return bindService;
    }

    /**
     * Disables input first, then shows the progress dialog. Showing is skipped when the activity
     * is finishing, the dialog is null or it is already visible.
     */
    @Override
    public void onFinished() {
        AddPlaylistActivity addPlaylistActivity = (AddPlaylistActivity) this.value;
        String[] strArr = AddPlaylistActivity.NAMES;
        addPlaylistActivity.setInputEnabled(false);
        if (addPlaylistActivity.isFinishing()) {
            return;
        }
        Dialog dialog = addPlaylistActivity.progressDialog;
        if (dialog == null || dialog.isShowing()) {
            return;
        }
        addPlaylistActivity.progressDialog.show();
    }

    /**
     * Closing a submenu closes the whole root menu without calling back. The close is then
     * reported to the presenter callback, if one is set.
     */
    @Override
    public void onMenuClosed(MenuBuilderApi menuBuilderApi, boolean z) {
        if (menuBuilderApi instanceof SubMenuData) {
            ((SubMenuData) menuBuilderApi).parentMenu.getRootMenu().close(false);
        }
        PresenterCallback presenterCallback = ((ToolbarMenuPresenter2) this.value).callback;
        if (presenterCallback != null) {
            presenterCallback.onMenuClosed(menuBuilderApi, z);
        }
    }

    /**
     * Produces a type-24 Clock around the built ContentInfo, which backs getFlags, getSource,
     * getClip and toContentInfo.
     */
    @Override
    public ContentPayloadBuilder build() {
        return new ContentPayloadBuilder(new Clock(((ContentInfo.Builder) this.value).build()));
    }

    @Override
    public void onPlaybackToggled(boolean z) {
        PlayerHost playerHost = (PlayerHost) this.value;
        EventDispatcher eventDispatcher = playerHost.eventDispatcher;
        Handler handler = eventDispatcher.a;
        if (handler != null) {
            handler.post(new BooleanEventTask(eventDispatcher, z));
        }
    }

    /**
     * Clears all pending callbacks, then finds the entry that owns this menu. If no entry owns it,
     * the method stops. Otherwise it schedules a MenuRunnable 200 ms later with the next entry, or
     * null when the match is last. For example, with 3 entries and the match at index 2, i2 is 3,
     * so the runnable gets null.
     */
    @Override
    public void onMenuChanged(MenuBuilderApi menuBuilderApi, MenuItemData menuItemData) {
        MenuRouter menuRouter = (MenuRouter) this.value;
        Handler handler = menuRouter.handler;
        handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = menuRouter.entries;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            if (i < size) {
                if (menuBuilderApi == ((MenuEntry) arrayList.get(i)).menu) {
                    break;
                } else {
                    i++;
                }
            } else {
                i = -1;
                break;
            }
        }
        if (i == -1) {
            return;
        }
        int i2 = i + 1;
        // The menu is the token, which lets onMenuItemSelected cancel exactly this posting.
        handler.postAtTime(new MenuRunnable(this, i2 < arrayList.size() ? (MenuEntry) arrayList.get(i2) : null, menuItemData, menuBuilderApi), menuBuilderApi, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public void onPlaybackStateChanged(int i) {
        PlayerHost playerHost = (PlayerHost) this.value;
        EventDispatcher eventDispatcher = playerHost.eventDispatcher;
        Handler handler = eventDispatcher.a;
        if (handler != null) {
            handler.post(new DispatchTask(i, 1, eventDispatcher));
        }
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public void onBufferedPosition(long j) {
        PlayerHost playerHost = (PlayerHost) this.value;
        EventDispatcher eventDispatcher = playerHost.eventDispatcher;
        Handler handler = eventDispatcher.a;
        if (handler != null) {
            handler.post(new EventTask(eventDispatcher, j));
        }
    }

    /**
     * Each call builds a new ComponentFactory over the provider's context, with fresh pg2(3) and
     * pg2(1) arguments.
     */
    @Override
    public Object get() {
        Context context = (Context) ((ContextProvider) this.value).instance;
        pg2 modeThree = new pg2(3);
        pg2 modeOne = new pg2(1);
        return new ComponentFactory(10, context, modeThree, modeOne, false);
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public void onPrepared() {
        ((PlayerHost) this.value).onRendererCapabilitiesChanged();
    }

    @Override
    public void onFormatChanged(Base64Codec fieldPath) {
        PlayerHost playerHost = (PlayerHost) this.value;
        EventDispatcher eventDispatcher = playerHost.eventDispatcher;
        Handler handler = eventDispatcher.a;
        if (handler != null) {
            handler.post(new EventTask(eventDispatcher, fieldPath, 3));
        }
    }

    @Override
    public void onSessionRemoved(MenuBuilderApi menuBuilderApi) {
        SessionRemovalListener sessionRemovalListener = ((ActionMenuView) this.value).D;
        if (sessionRemovalListener != null) {
            sessionRemovalListener.onSessionRemoved(menuBuilderApi);
        }
    }

    /**
     * Infers the track type when the MIME type gives none. A video codec or a known width or
     * height means video (2). An audio codec, a channel count or a sample rate means audio (1).
     * Otherwise the type stays -1. Video joins the role label, the "w×h" resolution and the
     * bitrate. Audio joins the display name, a channel label and the bitrate. Other types use the
     * display name alone.
     */
    @Override
    public String getTrackName(ErrorResponse errorResponse) {
        String str;
        Resources resources = (Resources) this.value;
        String str2 = errorResponse.sampleMimeType;
        int i = errorResponse.bitrate;
        int i2 = errorResponse.channelCount;
        int i3 = errorResponse.height;
        int i4 = errorResponse.width;
        String str3 = errorResponse.codecs;
        int trackType = MimeUtil.getTrackType(str2);
        if (trackType == -1) {
            if (MimeUtil.getVideoMimeType(str3) != null) {
                trackType = 2;
            } else if (MimeUtil.getAudioMimeType(str3) != null) {
                trackType = 1;
            } else if (i4 != -1 || i3 != -1) {
                trackType = 2;
            } else if (i2 == -1 && errorResponse.sampleRate == -1) {
                trackType = -1;
            } else {
                trackType = 1;
            }
        }
        if (trackType == 2) {
            String roleFlagsLabel = getRoleFlagsLabel(errorResponse);
            String string = (i4 == -1 || i3 == -1) ? "" : resources.getString(R.string.exo_track_resolution, Integer.valueOf(i4), Integer.valueOf(i3));
            // Bitrate is shown in millions of bits per second: 2500000 becomes 2.5f; -1 leaves it
            // out.
            str = joinNonEmpty(roleFlagsLabel, string, i != -1 ? resources.getString(R.string.exo_track_bitrate, Float.valueOf(i / 1000000.0f)) : "");
        } else if (trackType == 1) {
            String trackDisplayName = getTrackDisplayName(errorResponse);
            String channels;
            // Counts below 1, including -1 for unset, give no channel label. 6 and 7 both map to
            // 5.1, and unlisted counts such as 3 or 4 fall to the generic surround string.
            if (i2 == -1 || i2 < 1) {
                channels = "";
            } else if (i2 == 1) {
                channels = resources.getString(R.string.exo_track_mono);
            } else if (i2 == 2) {
                channels = resources.getString(R.string.exo_track_stereo);
            } else if (i2 == 6 || i2 == 7) {
                channels = resources.getString(R.string.exo_track_surround_5_point_1);
            } else if (i2 == 8) {
                channels = resources.getString(R.string.exo_track_surround_7_point_1);
            } else {
                channels = resources.getString(R.string.exo_track_surround);
            }
            str = joinNonEmpty(trackDisplayName, channels, i != -1 ? resources.getString(R.string.exo_track_bitrate, Float.valueOf(i / 1000000.0f)) : "");
        } else {
            str = getTrackDisplayName(errorResponse);
        }
        // When every part was empty, the fallback is the unknown-track string, with the language
        // inserted if it has non-blank text.
        if (!str.isEmpty()) {
            return str;
        }
        String str4 = errorResponse.language;
        return (str4 == null || str4.trim().isEmpty()) ? resources.getString(R.string.exo_track_unknown) : resources.getString(R.string.exo_track_unknown_name, str4);
    }

    @Override
    public void onAudioSessionChanged(int i) {
    }

    @Override
    public void runDeferred() {
        ((DeferredTask) this.value).run();
    }

    @Override
    public void onStarted() {
        PlayerHost playerHost = (PlayerHost) this.value;
        // Only sets a flag on the host; nothing is dispatched.
        playerHost.hasPendingReportedSkippedSilence = true;
    }

    @Override
    public void onError(Exception exc) {
        // The error is logged before it is posted, so it is recorded even when no handler exists
        // to dispatch it.
        WindowUtils.log("Audio sink error", exc);
        PlayerHost playerHost = (PlayerHost) this.value;
        EventDispatcher eventDispatcher = playerHost.eventDispatcher;
        Handler handler = eventDispatcher.a;
        if (handler != null) {
            handler.post(new EventTask(eventDispatcher, exc, 6));
        }
    }

    @Override
    public void onCompleted() {
        PlayerHost playerHost = (PlayerHost) this.value;
        playerHost.onPositionDiscontinuity();
    }

    @Override
    public void onReleased() {
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoBuilders.setExtras((ContentInfo.Builder) this.value, bundle);
    }

    /**
     * Dismisses the progress dialog, ignoring IllegalArgumentException from dismiss. Status "1"
     * counts as success: a non-empty list is stored and the session saved, then PlaylistActivity
     * opens and this activity finishes. An empty list, or any other status, re-enables input and
     * shows a toast.
     */
    @Override
    public void onLoginResult(String status, String errorMessage, ArrayList arrayList) {
        AddPlaylistActivity addPlaylistActivity = (AddPlaylistActivity) this.value;
        if (addPlaylistActivity.isFinishing()) {
            return;
        }
        Dialog dialog = addPlaylistActivity.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            try {
                addPlaylistActivity.progressDialog.dismiss();
            } catch (IllegalArgumentException unused) {
            }
        }
        boolean equals = "1".equals(status);
        if (equals) {
            if (!arrayList.isEmpty()) {
                addPlaylistActivity.dbHelper.insertAll(arrayList);
                // Login details are saved only when isEditMode is exactly FALSE; a null flag is
                // treated like edit mode and skips the save.
                if (Boolean.FALSE.equals(addPlaylistActivity.isEditMode)) {
                    String json = addPlaylistActivity.gson.toJson(new LoginRequest(addPlaylistActivity.editTitle.getText().toString(), addPlaylistActivity.editTitle.getText().toString(), addPlaylistActivity.editTitle.getText().toString(), addPlaylistActivity.editUrl.getText().toString(), "playlist"));
                    addPlaylistActivity.sharedPref.setLoginDetails(json);
                }
                addPlaylistActivity.sharedPref.setLoginType("playlist");
                addPlaylistActivity.sharedPref.setUserName(addPlaylistActivity.editTitle.getText().toString());
                Toast.makeText(addPlaylistActivity, "Login realizado com sucesso.", Toast.LENGTH_SHORT).show();
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing PlaylistActivity
                // instance is reused and the activities above it are cleared.
                addPlaylistActivity.startActivity(new Intent(addPlaylistActivity, (Class<?>) PlaylistActivity.class).setFlags(67108864));
                addPlaylistActivity.finish();
                return;
            }
            addPlaylistActivity.setInputEnabled(true);
            Toasty.makeText(addPlaylistActivity, addPlaylistActivity.getString(R.string.err_no_data_found), 0);
            return;
        }
        addPlaylistActivity.setInputEnabled(true);
        Toasty.makeText(addPlaylistActivity, errorMessage, 0);
    }

    @Override
    public String toString() {
        // Only the type-24 ContentInfo wrapper has a custom form; every other type uses
        // Object.toString.
        switch (this.type) {
            case 24:
                return "ContentInfoCompat{" + ((ContentInfo) this.value) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public void onPlayerFormat(Base64Codec fieldPath) {
        PlayerHost playerHost = (PlayerHost) this.value;
        EventDispatcher eventDispatcher = playerHost.eventDispatcher;
        Handler handler = eventDispatcher.a;
        if (handler != null) {
            handler.post(new EventTask(eventDispatcher, fieldPath, 4));
        }
    }

    /**
     * Does work only when the insets differ from the stored ones. The layout records whether there
     * is a top inset, and skips drawing when there is neither a top inset nor a background. The
     * insets are returned without being consumed.
     */
    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insetsCompat) {
        InsetsImpl insetsImpl = insetsCompat.impl;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.value;
        if (!Objects.equals(coordinatorLayout.v, insetsCompat)) {
            coordinatorLayout.v = insetsCompat;
            boolean z = insetsCompat.getTopInset() > 0;
            coordinatorLayout.w = z;
            coordinatorLayout.setWillNotDraw(!z && coordinatorLayout.getBackground() == null);
            if (!insetsImpl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                int i = 0;
                while (i < childCount) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap weakHashMap = ViewTagStore.VIEW_MAP;
                    if (childAt.getFitsSystemWindows() && ((CoordinatorLayoutParams) childAt.getLayoutParams()).behavior != null && insetsImpl.isConsumed()) {
                        break;
                    }
                    i++;
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insetsCompat;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        ServiceClient serviceClient = (ServiceClient) this.value;
        // A zero j value continues to the remote-service request with the client's scopes. Any
        // other value goes to the failed listener when one is set.
        if (connectionResult.j == 0) {
            serviceClient.getRemoteService(null, serviceClient.getScopes());
            return;
        }
        if (serviceClient.getFailedListener() != null) {
            ((ui1) ((j52) serviceClient.getFailedListener()).j).m(connectionResult);
        }
    }

    @Override
    public ContentInfo toContentInfo() {
        return (ContentInfo) this.value;
    }

    @Override
    public void onEnded() {
    }

    @Override
    public void onSeekDone(int i) {
    }

    /**
     * Type 24; getClass rejects a null ContentInfo with NullPointerException.
     */
    public Clock(ContentInfo contentInfo) {
        this.type = 24;
        contentInfo.getClass();
        this.value = contentInfo;
    }

    /**
     * Type 23 holds a builder created from the clip and source. setContentUri, setFlags and
     * setExtras change it, and build() turns it into a type-24 instance.
     */
    public Clock(ClipData clipData, int i) {
        this.type = 23;
        this.value = ContentInfoBuilders.createClip(clipData, i);
    }
}
