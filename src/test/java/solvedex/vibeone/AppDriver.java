/*
 * Runs Android screens under Robolectric by hand and tracks them, so a test can act on whichever
 * screen is in front. A test calls startServers, then start or signIn, then step or the single
 * actions (click, type, key, clickText, hold, pick), with follow run after each action. follow
 * swaps in recreated activities, launches started services and screens, hands results back to
 * starters and destroys finished screens. settle and settleUntil advance the main looper while
 * real time passes. The collections screens, controllers, starters, seen and requestCodes, and the
 * chooser field, carry state from one of these calls to the next; find and withText search the
 * current screen or a showing dialog, and print dumps what is shown.
 */
package solvedex.vibeone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ApiConfig;
import app.core.AudioSessionHolder;
import app.core.CacheStore;

import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import solvedex.vibeone.activity.SignInActivity;
import stubserver.StubServer;

/**
 * Drives the app under Robolectric the way a person would: starts the stand-in servers, opens a
 * screen, follows the screens it starts, clicks, types, presses keys, and prints what is shown.
 */
public final class AppDriver {
    /**
     * Id names are resolved against this package with getIdentifier; a name not found there
     * resolves to 0.
     */
    public static final String PACKAGE = "com.devappsplay.starcinema";
    /**
     * Kept in the order the screens were opened; current scans it from the end, and a recreated
     * screen replaces its old entry at the same position.
     */
    public final List<Activity> screens = new ArrayList<>();
    /** A screen started for a result -> its starter, the intent and the request code. */
    private final Map<Activity, Object[]> starters = new HashMap<>();
    /** Intents already followed: the application keeps its own copy of what a screen starts. */
    private final Set<Intent> seen = Collections.newSetFromMap(new IdentityHashMap<>());
    /** Request codes of the intents screens started for a result. */
    private final Map<Intent, Integer> requestCodes = new IdentityHashMap<>();
    /** The controller of each screen: a recreated screen is its controller's new activity. */
    private final Map<Activity, ActivityController<?>> controllers = new IdentityHashMap<>();
    /** Services started and running, as the system keeps them. */
    private final List<ServiceController<?>> services = new ArrayList<>();
    /** The last file chooser a screen opened for a result: the screen and its intent. */
    private Object[] chooser;
    public final PrintStream out;
    /**
     * Null until startServers runs; step then substitutes the text "null" for {base}.
     */
    public String baseUrl;

    public AppDriver(PrintStream out) {
        this.out = out;
    }

    /** Starts the panel and IPTV stand-ins and points the app's panel setting at them. */
    public String startServers() throws Exception {
        baseUrl = StubServer.start();
        // ApiConfig.API_URL is a static field, so the panel address stays set for the rest of the
        // JVM unless something resets it.
        ApiConfig.API_URL = baseUrl + "/panel";
        // The TMDB base address is the same server under /tmdb/, with the trailing slash as part
        // of the value.
        System.setProperty("tmdb.base.url", baseUrl + "/tmdb/");
        return baseUrl;
    }

    /**
     * Settles briefly so that whatever the new screen starts during creation is queued before
     * follow opens it.
     */
    public Activity start(Class<? extends Activity> screen, Intent intent) {
        open(screen, intent);
        settle(300);
        return follow();
    }

    private Activity open(Class<? extends Activity> screen, Intent intent) {
        // setup() drives the activity through create, start, postCreate, resume and visible, so
        // the screen is fully shown when it is returned.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller.get());
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /**
     * Returns the newest screen that is not finishing; if every screen is finishing it returns the
     * last one, and it returns null when none was opened. With screens [A, B] and B finishing, A
     * is returned.
     */
    public Activity current() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (!screens.get(i).isFinishing()) {
                return screens.get(i);
            }
        }
        return screens.isEmpty() ? null : screens.get(screens.size() - 1);
    }

    /**
     * Follows recreated screens, runs started services, opens each screen that the current one (or
     * the application) started, hands the result of a finished screen that was started for one
     * back to its starter, and destroys finished screens.
     */
    @SuppressWarnings("unchecked")
    public Activity follow() {
        // A controller that recreated its activity now returns the new instance; that instance
        // takes the old one's slot in screens and its key in controllers, so the stacking order
        // used by current is kept.
        for (int i = 0; i < screens.size(); i++) {
            ActivityController<?> controller = controllers.get(screens.get(i));
            if (controller != null && controller.get() != screens.get(i)) {
                out.println(">> recreated " + screens.get(i).getClass().getName());
                controllers.remove(screens.get(i));
                screens.set(i, controller.get());
                controllers.put(controller.get(), controller);
            }
        }
        // Drains the application's queue of started services; each one is built by class name,
        // created, and given one start command with flags 0.
        for (Intent service; (service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            out.println(">> started service " + service.getComponent().getClassName());
            try {
                ServiceController<? extends Service> controller = Robolectric.buildService(
                        (Class<? extends Service>) Class.forName(service.getComponent().getClassName()), service).create();
                services.add(controller);
                controller.startCommand(0, services.size());
            } catch (ClassNotFoundException e) {
                // An unknown service class is reported and skipped, so the remaining services
                // still start.
                out.println(">> no such service: " + service.getComponent().getClassName());
            }
        }
        // At most 20 intents are handled per call, counting skipped ones, which bounds a chain of
        // screens that keep starting more.
        for (int guard = 0; guard < 20; guard++) {
            Intent next = null;
            Activity parent = null;
            // Scans from the newest screen back and stops at the first one that started something.
            // When none did, parent ends up as the oldest screen, but requestCode stays -1, so no
            // starter or chooser is recorded for that case.
            for (int i = screens.size() - 1; i >= 0 && next == null; i--) {
                ShadowActivity screen = shadowOf(screens.get(i));
                // For-result launches are drained first so their request codes are known when the
                // same intent comes out of the plain started-activity queue below.
                for (ShadowActivity.IntentForResult started; (started = screen.getNextStartedActivityForResult()) != null; ) {
                    requestCodes.put(started.intent, started.requestCode);
                }
                next = screen.getNextStartedActivity();
                parent = screens.get(i);
            }
            // A missing code means the intent was a plain start, marked by -1.
            Integer code = next == null ? null : requestCodes.remove(next);
            int requestCode = code == null ? -1 : code;
            if (next == null) {
                // Falls back to launches made through the application context rather than from a
                // screen.
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next == null) {
                break;
            }
            if (!seen.add(next)) {
                continue;
            }
            // An intent without a component is only reported; a GET_CONTENT request that a screen
            // made for a result is kept so that pick can answer it.
            if (next.getComponent() == null) {
                out.println(">> sent " + next);
                if (Intent.ACTION_GET_CONTENT.equals(next.getAction()) && parent != null && requestCode >= 0) {
                    chooser = new Object[] {parent, next};
                }
                continue;
            }
            ComponentName component = next.getComponent();
            out.println(">> started " + component.getClassName());
            try {
                Class<?> cls = Class.forName(component.getClassName());
                // A named class that is not an activity is skipped without being opened.
                if (!Activity.class.isAssignableFrom(cls)) {
                    continue;
                }
                Activity activity = open((Class<? extends Activity>) cls, next);
                // Only launches made for a result register a starter, so only those get a result
                // delivered when they finish.
                if (parent != null && requestCode >= 0) {
                    starters.put(activity, new Object[] {parent, next, requestCode});
                }
                settle(300);
            } catch (ClassNotFoundException e) {
                out.println(">> no such screen: " + component.getClassName());
            }
        }
        // Iterates over a copy because delivered entries are removed from starters inside the
        // loop.
        for (Activity screen : new ArrayList<>(starters.keySet())) {
            if (screen.isFinishing()) {
                Object[] starter = starters.remove(screen);
                // receiveResult is given the original request intent, the finished screen's result
                // code and its result intent, which reach the starter's onActivityResult.
                shadowOf((Activity) starter[0]).receiveResult((Intent) starter[1],
                        shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
                settle(300);
            }
        }
        // The system destroys a finished screen (a player stores its position then).
        for (Activity screen : new ArrayList<>(screens)) {
            // Screens without a controller or already destroyed are left alone, so each screen is
            // destroyed at most once.
            if (screen.isFinishing() && !screen.isDestroyed() && controllers.containsKey(screen)) {
                controllers.get(screen).pause().stop().destroy();
            }
        }
        return current();
    }

    /** Lets background work and posted or delayed main-thread work run for about this long. */
    public void settle(long millis) {
        // The loop body always runs once, even for 0. Each pass idles the main looper by 20 ms of
        // virtual time and sleeps 20 ms of real time so background threads progress, so
        // settle(300) makes about 15 passes.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /** Settles until the condition holds (checked on the main thread), for at most maxMillis. */
    public boolean settleUntil(BooleanSupplier condition, long maxMillis) {
        // The condition is checked after each idle step and once more after the deadline, so the
        // result reflects the final state; with maxMillis 0 only that last check runs, without
        // idling.
        long end = System.currentTimeMillis() + maxMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            sleep(20);
        }
        return condition.getAsBoolean();
    }

    /** Signs in on SignInActivity as a person would; waits for the catalogue and the home screen. */
    public void signIn(String user, String password) {
        // Fills the server address and credentials into the sign-in form and taps the add button.
        start(SignInActivity.class, intent(SignInActivity.class));
        type("et_url", baseUrl);
        type("et_user_name", user);
        type("et_login_password", password);
        click("ll_btn_add");
        CacheStore cache = new CacheStore(RuntimeEnvironment.getApplication());
        // Each poll calls follow, so the screens sign-in starts get opened while waiting. Success
        // needs the current screen's class name to contain ".ui." and a non-empty json_series_cat
        // in the cache, within 20 s.
        if (!settleUntil(() -> follow().getClass().getName().contains(".ui.")
                && !cache.getString("json_series_cat", "").isEmpty(), 20000)) {
            // Dumps the screen before failing so the log shows where sign-in stopped.
            print();
            throw new AssertionError("sign-in did not load the catalogue");
        }
    }

    public static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** The first shown view of the current screen whose text is text, or null. */
    public View withText(String text) {
        return withText(current().getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search in child order, returning the first match. A view that is not VISIBLE is
     * skipped along with its whole subtree, and the text must equal the given string exactly.
     */
    public static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view holding the text on the current screen, then lets the app work. */
    public void clickText(String text) {
        // Settles after the click so the work it triggers can run; this overload does not call
        // follow.
        clickText(current().getWindow().getDecorView(), text);
        settle(300);
    }

    /** Clicks the nearest clickable view holding the text, or the clickable part of its list row. */
    public static void clickText(View root, String text) {
        // Fails with an AssertionError rather than returning when no shown view holds the text.
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("no view with text " + text);
        }
        // Climbs to the nearest ancestor with a click listener but stops below a RecyclerView, so
        // the climb stays inside one list row.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View
                && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        // From that view, the first descendant with a listener is clicked; if none is found, the
        // view itself is clicked.
        View target = clickable(view);
        (target == null ? view : target).performClick();
    }

    /**
     * Depth-first, returning the view itself first when it has a click listener, otherwise the
     * first such descendant, or null.
     */
    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Long-presses the view with that id, or the nearest long-clickable view holding that text. */
    public void hold(String idOrText) {
        View view;
        try {
            // find signals an unknown id with IllegalArgumentException, which switches to the text
            // search below.
            view = find(idOrText);
        } catch (IllegalArgumentException e) {
            view = withText(idOrText);
            if (view == null) {
                throw new AssertionError("no view with id or text " + idOrText);
            }
            // Climbs to the nearest long-clickable ancestor; if there is none, the climb ends at
            // the top of the view tree.
            while (!view.isLongClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
        }
        view.performLongClick();
    }

    /** Answers the file chooser the screen opened with this file, as the system picker does. */
    public void pick(String path) {
        if (chooser == null) {
            throw new AssertionError("no file chooser is open");
        }
        Object[] open = chooser;
        // The chooser is cleared before the result is sent, so a second pick without a new chooser
        // fails.
        chooser = null;
        // Answers with RESULT_OK and a file URI built from the absolute path, as a picker
        // returning one file would.
        shadowOf((Activity) open[0]).receiveResult((Intent) open[1], Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(path).getAbsoluteFile())));
    }

    /** Puts the video files in the media store as the system's scanner does: title, path and type. */
    public static void addVideos(String... paths) {
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        for (String path : paths) {
            File file = new File(path).getAbsoluteFile();
            String name = file.getName();
            ContentValues values = new ContentValues();
            // The title is the file name without its last extension: "clip.final.mp4" becomes
            // "clip.final", and a name without a dot stays whole.
            values.put(MediaStore.Video.Media.TITLE, name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
            values.put(MediaStore.Video.Media.DATA, file.getPath());
            // The MIME type is looked up from the extension of the file's URI; for an extension
            // the map does not know, the lookup returns null.
            values.put(MediaStore.Video.Media.MIME_TYPE, MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString())));
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    /** The media provider of the device: a table of videos answering the screens' queries. */
    public static final class MediaProvider extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null factory gives an in-memory database, which lives only as long as this
            // provider instance.
            db = SQLiteDatabase.create(null);
            // The columns match the MediaStore video fields that addVideos writes, plus the _id
            // row key.
            db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, _data TEXT, mime_type TEXT)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The URI is ignored: every query runs against the single video table, with no
            // grouping or having clause.
            return db.query("video", projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The returned URI ends in the new row id; a failed insert yields -1 as that id.
            return Uri.withAppendedPath(uri, String.valueOf(db.insert("video", null, values)));
        }

        @Override
        public String getType(Uri uri) {
            // No MIME type is reported, and delete and update below change no rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Resolves the name in PACKAGE, prefers a matching view in the latest showing dialog, and
     * otherwise searches the current screen. An unknown name, no screen, or no such view throws
     * IllegalArgumentException, which hold relies on.
     */
    public View find(String idName) {
        Context context = RuntimeEnvironment.getApplication();
        int id = context.getResources().getIdentifier(idName, "id", PACKAGE);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.findViewById(id) != null) {
            return dialog.findViewById(id);
        }
        Activity activity = current();
        View view = activity == null || id == 0 ? null : activity.findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("no view with id " + idName);
        }
        return view;
    }

    public void click(String idName) {
        View view = find(idName);
        // performClick returns false when no click listener ran; callOnClick is then tried as a
        // second route to the listener.
        if (!view.performClick()) {
            view.callOnClick();
        }
    }

    public void type(String idName, String text) {
        ((TextView) find(idName)).setText(text);
    }

    public void key(int keyCode) {
        Activity activity = current();
        // Sends a key press as a down event followed by an up event, so handlers that react to
        // either one fire.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    /**
     * Runs one step of the form click:id, tap:text, hold:id-or-text, type:id=text, key:NAME,
     * wait:millis, pick:path or start:activity.Class,key=value,... then follows; {base} stands for
     * the servers' address.
     */
    @SuppressWarnings("unchecked")
    public void step(String step) throws ClassNotFoundException {
        // The step must contain a colon: the kind is the text before the first one and the
        // argument everything after. For example "type:et_url={base}" types the servers' address
        // into et_url.
        String kind = step.substring(0, step.indexOf(':'));
        String arg = step.substring(step.indexOf(':') + 1).replace("{base}", String.valueOf(baseUrl));
        out.println("== " + step);
        switch (kind) {
            case "click":
                click(arg);
                break;
            case "tap":
                clickText(arg);
                break;
            case "hold":
                hold(arg);
                break;
            case "pick":
                pick(arg);
                break;
            case "type":
                // The text is split at the first '=', so "et_user_name=a=b" types "a=b".
                type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
                break;
            case "key":
                // The name is prefixed with KEYCODE_, so "BACK" becomes KEYCODE_BACK.
                key(KeyEvent.keyCodeFromString("KEYCODE_" + arg));
                break;
            case "wait":
                settle(Long.parseLong(arg));
                break;
            case "start": {
                // "start:a.B,page=Movie" opens class a.B with the string extra page set to
                // "Movie"; values are split at commas, so a value cannot contain one, and every
                // extra is a String.
                String[] parts = arg.split(",");
                Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), parts[0]);
                for (int i = 1; i < parts.length; i++) {
                    intent.putExtra(parts[i].substring(0, parts[i].indexOf('=')), parts[i].substring(parts[i].indexOf('=') + 1));
                }
                // start already settles and follows; the common settle and follow below run after
                // it as well.
                start((Class<? extends Activity>) Class.forName(parts[0]), intent);
                break;
            }
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
        // Every step ends with 1.5 s of settling and a follow, so the next step acts on whatever
        // screen ends up in front.
        settle(1500);
        follow();
    }

    /** Prints the current screen, a showing dialog and the last toast. */
    public void print() {
        Activity activity = current();
        out.println("---- screen " + (activity == null ? "none" : activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : "")));
        if (activity != null) {
            // Player fields are dumped after the view tree of a current screen, which is skipped
            // when there is none.
            print(activity.getWindow().getDecorView(), "");
            printPlayers(activity);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.println("---- dialog");
            print(dialog.getWindow().getDecorView(), "");
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            out.println("---- toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Prints one line per view with its indent, simple class name, #id entry name, quoted text,
     * check state and a visibility mark. Views with no id and no text are left out, except nested
     * view groups, which keep the tree's shape; children of a gone view are not printed, while
     * those of an invisible view are.
     */
    private void print(View view, String indent) {
        String id = "";
        // Only positive ids are named; an id with no resource entry makes the lookup throw, and
        // its number is printed instead.
        if (view.getId() > 0) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = " #" + view.getId();
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String shown = view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " [gone]" : " [invisible]";
        if (view instanceof Checkable) {
            text += ((Checkable) view).isChecked() ? " [checked]" : " [unchecked]";
        }
        if (!id.isEmpty() || !text.isEmpty() || view instanceof ViewGroup && !indent.isEmpty()) {
            out.println(indent + view.getClass().getSimpleName() + id + text + shown);
        }
        if (view instanceof ViewGroup && view.getVisibility() != View.GONE) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    /** What the screen's player (or players) keep: media URL, state, position and the title shown. */
    private void printPlayers(Activity activity) {
        // Indexed by playbackState, so values 1 to 4 print idle, buffering, ready and ended, and 0
        // prints nothing.
        String[] states = {"", "idle", "buffering", "ready", "ended"};
        String title = "";
        // The first of these ids that exists and is a TextView on the screen supplies the title.
        for (String idName : new String[] {"player_title", "tv_player_title", "tv_radio_name"}) {
            int id = activity.getResources().getIdentifier(idName, "id", PACKAGE);
            if (id != 0 && activity.findViewById(id) instanceof TextView) {
                title = " title \"" + ((TextView) activity.findViewById(id)).getText() + "\"";
                break;
            }
        }
        // Only public fields are read; a field holding one AudioSessionHolder, or an array of
        // them, prints a line per player, while any other value, null included, is wrapped and
        // then skipped by the instanceof test.
        for (Field field : activity.getClass().getFields()) {
            try {
                Object value = field.get(activity);
                Object[] players = value instanceof AudioSessionHolder[] ? (Object[]) value : new Object[] {value};
                for (Object one : players) {
                    if (one instanceof AudioSessionHolder) {
                        AudioSessionHolder player = (AudioSessionHolder) one;
                        out.println("---- player: " + (player.mediaSource == null ? "no media" : player.mediaSource.uri)
                                + title + " " + states[player.playbackState] + (player.isPlaying() ? " playing" : "")
                                + " at " + player.getCurrentPosition() + " ms of "
                                + (player.getDuration() < 0 ? "unknown" : player.getDuration() + " ms"));
                    }
                }
            } catch (IllegalAccessException ignored) {
            }
        }
    }

    private static void sleep(long millis) {
        try {
            // An interrupted sleep sets the interrupt flag again and returns instead of throwing.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
