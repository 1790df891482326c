/*
 * Collects static helpers for an Android app plus a few abstract font-load callbacks. The helpers
 * route screens by saved login type and theme, show confirm and picker dialogs, parse font-family
 * XML, read Vorbis comment data and bitstream units, pack bytes, fill Bundles, check arguments and
 * wire saved-state handles. Every dialog helper shares the single static dialog field: each one
 * first dismisses whatever is stored there and then replaces it, so only one dialog is tracked at
 * a time. The device checks for automotive, tablet, large screen and TV compute once and cache the
 * answer in static Boolean fields for the rest of the process. Routing reads the
 * "APPLICATION_ID_sp_nemosofts" preferences and ends in themeActivityIntent, and
 * createSavedStateHandle2 works only after enableSavedStateHandles2 has registered its provider.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcelable;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Size;
import android.util.SizeF;
import android.util.Xml;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.ChecksSdkIntAtLeast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.nemosofts.material.ImageViewRound;
import androidx.nemosofts.utils.DeviceUtils;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.activity.PlaylistActivity;
import solvedex.vibeone.activity.SignInActivity;
import solvedex.vibeone.activity.SingleStreamActivity;
import solvedex.vibeone.activity.ui.BlackPantherActivity;
import solvedex.vibeone.activity.ui.GlossyActivity;
import solvedex.vibeone.activity.ui.MovieUiActivity;
import solvedex.vibeone.activity.ui.OneUIActivity;
import solvedex.vibeone.activity.ui.VUIActivity;
import solvedex.vibeone.activity.ui.VibeUIActivity;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds no instance state; subclasses supply the four font-load callbacks and may override onStart
 * and isDismissible, while every other member except notifyOnMainThread is static and usable
 * without an instance.
 */
public abstract class AppUtils {

    /**
     * Cache for getDynamiteClassLoader; it stays null until a non-null loader has been read from
     * the helper thread, so a null result is read again on the next call.
     */
    public static ClassLoader classLoader;
    /**
     * The helper thread found or started by getDynamiteClassLoader; once it is set, later calls
     * skip the thread-group search and only read its loader.
     */
    public static Thread loaderThread;
    /**
     * The one dialog the show helpers track; each helper dismisses it before building a new one,
     * so opening a second dialog closes the first.
     */
    public static Dialog dialog;
    public static StateHolder holder;
    public static Boolean cachedDeviceFlag;
    /**
     * Cached by isLargeScreen on first use; null means not yet computed.
     */
    public static Boolean isLargeScreen;
    public static Boolean cachedScreenFlag;
    /**
     * Cached by isTabletLayout; null means not yet computed, and the first Resources seen decides
     * the value for the rest of the process.
     */
    public static Boolean isTablet;
    public static Boolean cachedFeatureFlag;
    /**
     * Cached by isAutomotive; the first call's PackageManager answer is kept.
     */
    public static Boolean isAutomotive;
    /**
     * Cached by isTvDevice; the first call's PackageManager answer is kept.
     */
    public static Boolean isTvDevice;
    /**
     * Sort choice shown by showFilterDialog; reset to FALSE on each call, then loaded from the
     * saved preference for the filter type.
     */
    public static Boolean sortOrder = Boolean.FALSE;
    public static final StateHolder EMPTY_HOLDER = new StateHolder(null, null, null, 23);
    /**
     * Keys that createSavedStateHandle2 passes to the extras map to fetch the registry owner, the
     * store owner and the default arguments.
     */
    public static final SavedStateRegistryOwnerKey savedStateRegistryOwnerKey = new SavedStateRegistryOwnerKey(23);
    public static final ViewModelStoreOwnerKey viewModelStoreOwnerKey = new ViewModelStoreOwnerKey();
    public static final DefaultArgsKey defaultArgsKey = new DefaultArgsKey(24);
    /**
     * Filled once by the static block at the end of the class.
     */
    public static final FeatureVersion[] usageFlags;

    /**
     * Does nothing by default; subclasses may override it.
     */
    public void onStart() {
    }

    /**
     * Font-load callbacks that subclasses implement: load start, success with the Typeface,
     * failure with a reason code, and finish.
     */
    public abstract void onFontLoadStart();
    public abstract void onFontLoaded(Typeface typeface);
    public abstract void onFontError(int reason);
    public abstract void onFontLoadFinish();

    /**
     * Defaults to false; subclasses may override it.
     */
    public boolean isDismissible() {
        return false;
    }

    /**
     * Returns the first element the iterator yields, or def when the collection is empty; for
     * unordered collections the first element is whatever the iteration order gives.
     */
    public static Object firstOrDefault(AbstractCollection collection, String def) {
        Iterator it = collection.iterator();
        return it.hasNext() ? it.next() : def;
    }

    /**
     * Lists are read by index in constant time; other iterables are walked to the end. Empty input
     * throws NoSuchElementException on both paths, from the explicit check for lists and from
     * iterator.next() otherwise.
     */
    public static Object last(Iterable iterable) {
        if (iterable instanceof List) {
            List list = (List) iterable;
            if (list.isEmpty()) {
                throw new NoSuchElementException();
            } else {
                return list.get(list.size() - 1);
            }
        } else {
            Iterator iterator = iterable.iterator();
            Object result = iterator.next();
            while (iterator.hasNext()) {
                result = iterator.next();
            }
            return result;
        }
    }

    /**
     * Looks up, or creates on first request, the SavedStateHandlesVM held in the owner's
     * ViewModelStore under one fixed key, so every caller with the same owner shares one instance.
     * Creation extras come from the owner when it is a DefaultExtrasOwner and are empty otherwise.
     */
    public static final SavedStateHandlesVM getSavedStateHandlesVM(ViewModelStoreOwner viewModelStoreOwner) {
        ViewModelFactory viewModelFactory = new ViewModelFactory(2);
        ExtrasMap extras;
        if (viewModelStoreOwner instanceof DefaultExtrasOwner) {
            extras = ((DefaultExtrasOwner) viewModelStoreOwner).getDefaultViewModelCreationExtras();
        } else {
            extras = EmptyExtras.INSTANCE;
        }
        WindowUtils.checkNotNullParameter(extras, "extras");
        ModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
        WindowUtils.checkNotNullParameter(viewModelStore, "store");
        return (SavedStateHandlesVM) new PrefsStore(viewModelStore, viewModelFactory, extras)
                .getOrCreate(TypeKeyFactory.of(SavedStateHandlesVM.class), "androidx.lifecycle.internal.SavedStateHandlesVM");
    }

    /**
     * Returns the launch intent of the home screen that belongs to the given theme id.
     *
     * @param context Pass the context.
     * @param theme   The theme id; unknown ids fall back to the One UI screen.
     * @return Return the specific theme intent, or null without a context.
     */
    public static Intent themeActivityIntent(Activity context, int theme) {
        if (context == null) {
            return null;
        }
        // Ids 2, 3, 4, 5 and 10 have their own screens; 0, 1, 6 to 9 and any other id open
        // OneUIActivity, so callers that force ids 6 to 9 to 0 land there too.
        switch (theme) {

            case 2:
                return new Intent(context, GlossyActivity.class);

            case 3:
                return new Intent(context, BlackPantherActivity.class);

            case 4:
                return new Intent(context, MovieUiActivity.class);

            case 5:
                return new Intent(context, VUIActivity.class);

            case 10:
                return new Intent(context, VibeUIActivity.class);

            default:
                return new Intent(context, OneUIActivity.class);

        }
    }

    /**
     * Method used to get the theme background.
     *
     * @return it returns the current app theme background.
     */
    public static int getThemeBackground(Activity context) {

        Context applicationContext = context.getApplicationContext();
        new AppSessionTracker(applicationContext);
        SharedPreferences prefs = applicationContext.getSharedPreferences("APPLICATION_ID_sp_nemosofts", 0);
        prefs.edit();
        int theme_code = prefs.getInt("theme_page", 0);

        // A missing theme_page reads as 0; 0 and any value outside 1 to 3 give bg_classic, while
        // 1, 2 and 3 give the dark, grey and blue backgrounds.
        if (theme_code == 0) {
            return R.drawable.bg_classic;
        } else if (theme_code == 1) {
            return R.drawable.bg_dark;

        } else if (theme_code == 2) {
            return R.drawable.bg_grey;

        } else if (theme_code == 3) {
            return R.drawable.bg_blue;
        }

        return R.drawable.bg_classic;

    }

    /**
     * Check if the current device is configured as an automotive device.
     *
     * @param context A context to access shared resources.
     * @return True if the current device is configured as an automotive device.
     */
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.O)
    public static boolean isAutomotive(Context context) {
        // The PackageManager is fetched on every call, but hasSystemFeature runs only while the
        // cached field is null; the first answer is reused for the life of the process.
        PackageManager pm = context.getPackageManager();
        if (isAutomotive == null) {
            // Below API 26 the feature query is skipped by short-circuit and the cached result is
            // false.
            isAutomotive =
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            && pm.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE);
        }
        return isAutomotive;
    }

    /**
     * Returns true if the motion event contains all the sources in the given mask.
     *
     * @param motionEvent The motion event to check.
     * @param source      The mask of sources to check for.
     * @return True if all of the sources in {@code source} are in {@code motionEvent.getSource()}.
     */
    public static boolean hasSource(MotionEvent motionEvent, int source) {
        // Every bit in source must be set: with source 0x3 and an event source of 0x1 the masked
        // value is 0x1, not 0x3, so it returns false. A zero mask always returns true.
        return (motionEvent.getSource() & source) == source;
    }

    public static boolean isTabletLayout(Resources resources) {
        // A null Resources returns false without touching the cache.
        if (resources == null) {
            return false;
        }
        if (isTablet == null) {
            Configuration configuration = resources.getConfiguration();
            int screenLayoutSize = configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            // Tablet here means a size class of at most LARGE together with a smallest width of at
            // least 600dp; an XLARGE screen fails the first test, and isLargeScreen counts it
            // through its own size check instead.
            isTablet =
                    screenLayoutSize <= Configuration.SCREENLAYOUT_SIZE_LARGE
                            && configuration.smallestScreenWidthDp >= 600;
        }
        return isTablet;
    }

    public static boolean isLargeScreen(Context context) {
        Resources resources = context.getResources();
        if (resources == null) {
            return false;
        }
        if (isLargeScreen == null) {
            Configuration configuration = resources.getConfiguration();
            // True when the size class is above LARGE or isTabletLayout is true; the answer is
            // cached once, and later calls ignore the context they are given.
            isLargeScreen =
                    (configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                            > Configuration.SCREENLAYOUT_SIZE_LARGE
                            || isTabletLayout(resources);
        }
        return isLargeScreen;
    }

    public static boolean isTvDevice(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (isTvDevice == null) {
            // Any one of the three features is enough for a true result.
            isTvDevice =
                    (packageManager.hasSystemFeature("com.google.android.tv")
                            || packageManager.hasSystemFeature(PackageManager.FEATURE_TELEVISION)
                            || packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK));
        }
        return isTvDevice;
    }

    /**
     * Returns the payload length left after padding. Bit 0x8 of flags marks a padded frame, which
     * spends one byte on the pad length. Example: length 10, flags 0x8, padding 3 gives 9 - 3 = 6;
     * padding 10 against the 9 remaining throws IOException.
     */
    public static int unpadLength(int length, int flags, int padding) throws IOException {
        if ((flags & 8) != 0) {
            length--; // Account for reading the padding length.
        }
        // Padding equal to the remaining length is allowed and yields 0.
        if (padding > length) {
            throw new IOException(StringHelper.joinNumbers(padding, length, "PROTOCOL_ERROR padding ", " > remaining length "));
        }
        return length - padding;
    }

    /**
     * Asks whether to download; the yes button hands the download listener to ClickActionListener,
     * and the layout and focus differ for TV boxes. A null context does nothing.
     */
    public static void showDownloadDialog(final Context context, InsetsListener download) {

        if (context != null) {

            // Any dialog still tracked is dismissed first so that only one stays open.
            if (dialog != null) {
                dismissDialog();
                dialog = null;
            }

            // TV boxes use dialog_app_tv, which has a single description and yes/cancel buttons;
            // other devices get dialog_app with a title, a message and a close icon.
            if (DeviceUtils.isTvBox(context)) {

                dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_app_tv);

                ImageView iv_dialog_icon = dialog.findViewById(R.id.iv_dialog_icon);
                iv_dialog_icon.setImageResource(R.drawable.ic_file_download);
                // The icon turns 10 degrees over 300 ms, then IconAnimationEnd runs with the icon.
                iv_dialog_icon.animate().rotation(10).setDuration(300).withEndAction(new IconAnimationEnd(iv_dialog_icon, 4));

                TextView tv_dialog_desc = dialog.findViewById(R.id.tv_dialog_desc);
                tv_dialog_desc.setText(R.string.want_to_download);

                TextView TvYes = dialog.findViewById(R.id.tv_do_yes);
                TvYes.setText(R.string.yes);
                TvYes.setOnClickListener(new ClickActionListener(download,0));

                TextView TvCancel = dialog.findViewById(R.id.tv_do_cancel);
                TvCancel.setText(R.string.no);
                TvCancel.setOnClickListener(new ButtonClickListener(2));

                // requireNonNull throws NullPointerException if the dialog has no window, before
                // the background and animation are set.
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                dialog.show();
                // Focus starts on cancel, so the remote's select key declines unless the user
                // moves to yes first.
                dialog.findViewById(R.id.tv_do_cancel).requestFocus();

            } else {

                dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_app);

                ImageView iv_dialog_icon = dialog.findViewById(R.id.iv_dialog_icon);
                iv_dialog_icon.setImageResource(R.drawable.ic_file_download);
                iv_dialog_icon.animate().rotation(10).setDuration(300).withEndAction(new IconAnimationEnd(iv_dialog_icon, 6));

                TextView tv_dialog_title = dialog.findViewById(R.id.tv_dialog_title);
                tv_dialog_title.setText(R.string.live_not_downloaded);

                TextView tv_dialog_msg = dialog.findViewById(R.id.tv_dialog_msg);
                tv_dialog_msg.setText(R.string.want_to_download);

                dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new ButtonClickListener(3));
                TextView TvNo = dialog.findViewById(R.id.tv_dialog_no);
                TvNo.setText(R.string.no);
                TvNo.setOnClickListener(new ButtonClickListener(4));
                TextView TvYes = dialog.findViewById(R.id.tv_dialog_yes);
                TvYes.setText(R.string.yes);
                TvYes.setOnClickListener(new ClickActionListener(download, 1));

                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                dialog.show();

            }

            // Runs after show(), so the window stretches to full width with its height wrapping
            // the content.
            if (dialog.getWindow() != null) {
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }

    }

    /**
     * The same two-layout confirm dialog as the download one, with LogoutClickListener on yes; a
     * null or finishing activity returns early without touching the tracked dialog.
     */
    public static void showLogoutDialog(final Activity context, LogoutListener logoutUser) {

        if (context == null || context.isFinishing()) {
            return;
        }

        boolean isTvBox = DeviceUtils.isTvBox(context);

        if (dialog != null) {
            dismissDialog();
            dialog = null;
        }

        if (isTvBox) {

            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_app_tv);

            ImageView iv_dialog_icon = dialog.findViewById(R.id.iv_dialog_icon);
            iv_dialog_icon.setImageResource(R.drawable.ic_exit_to_app);
            iv_dialog_icon.animate().rotation(10).setDuration(300).withEndAction(new IconAnimationEnd(iv_dialog_icon, 7));

            TextView tv_dialog_desc = dialog.findViewById(R.id.tv_dialog_desc);
            tv_dialog_desc.setText(R.string.sure_logout);

            TextView TvYes = dialog.findViewById(R.id.tv_do_yes);
            TvYes.setText(R.string.yes);
            TvYes.setOnClickListener(new LogoutClickListener(logoutUser, 0));

            TextView TvCancel = dialog.findViewById(R.id.tv_do_cancel);
            TvCancel.setText(R.string.no);
            TvCancel.setOnClickListener(new ButtonClickListener(9));

            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
            dialog.show();
            dialog.findViewById(R.id.tv_do_cancel).requestFocus();

        } else {

            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_app);

            ImageView iv_dialog_icon = dialog.findViewById(R.id.iv_dialog_icon);
            iv_dialog_icon.setImageResource(R.drawable.ic_exit_to_app);
            iv_dialog_icon.animate().rotation(10).setDuration(300).withEndAction(new IconAnimationEnd(iv_dialog_icon, 8));

            TextView tv_dialog_title = dialog.findViewById(R.id.tv_dialog_title);
            tv_dialog_title.setText(R.string.logout);

            TextView tv_dialog_msg = dialog.findViewById(R.id.tv_dialog_msg);
            tv_dialog_msg.setText(R.string.sure_logout);

            dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new ButtonClickListener(10));

            TextView TvNo = dialog.findViewById(R.id.tv_dialog_no);
            TvNo.setText(R.string.no);
            TvNo.setOnClickListener(new ButtonClickListener(11));

            TextView TvYes = dialog.findViewById(R.id.tv_dialog_yes);
            TvYes.setText(R.string.yes);
            TvYes.setOnClickListener(new LogoutClickListener(logoutUser, 1));

            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
            dialog.show();

        }

        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

    }

    /**
     * Applies the user's font-weight adjustment from API 31 on. Integer.MAX_VALUE marks the
     * adjustment as undefined and 0 means none; in those cases, below API 31 or with a null
     * typeface it returns null. Example: weight 400 with adjustment 300 gives 700; adjustment 800
     * gives 1200, clamped to 1000.
     */
    @Nullable
    public static Typeface adjustFontWeight(Configuration conf, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31 && conf.fontWeightAdjustment != Integer.MAX_VALUE && conf.fontWeightAdjustment != 0 && typeface != null) {
            int desiredWeight = conf.fontWeightAdjustment + typeface.getWeight();
            int adjustedWeight = MathUtils.clamp(desiredWeight, 1, 1000);
            return Typeface.create(typeface, adjustedWeight, typeface.isItalic());
        }

        return null;
    }

    public static void setOptionalInteger(
            @NonNull MediaFormat format, @NonNull String key, int value) {
        // -1 means no value: the key is left out of the format instead of being set to -1.
        if (value != -1) {
            format.setInteger(key, value);
        }
    }

    /**
     * This method used to move to the user dashboard according to the login type.
     */
    public static void openStartScreen(Activity activity) {

        Intent intent;
        Context applicationContext = activity.getApplicationContext();
        new AppSessionTracker(applicationContext);
        SharedPreferences prefs = applicationContext.getSharedPreferences("APPLICATION_ID_sp_nemosofts", 0);
        prefs.edit();
        // Routes by the saved login_type: single_stream and playlist have their own screens,
        // one_ui and stream go to the themed home, and "none" or any other value goes to sign-in.
        String login_type = prefs.getString("login_type", "none");

        if ("single_stream".equals(login_type)) {
            intent = new Intent(activity, SingleStreamActivity.class);
        } else if ("playlist".equals(login_type)) {
            intent = new Intent(activity, PlaylistActivity.class);
        } else if ("one_ui".equals(login_type) || "stream".equals(login_type)) {
            int is_theme = prefs.getInt("is_theme", 0);
            // Theme ids 6 to 9 are forced to 0, which themeActivityIntent maps to OneUIActivity;
            // for example is_theme 7 opens OneUIActivity while 4 opens MovieUiActivity.
            boolean is_force = is_theme == 6 || is_theme == 7 || is_theme == 8 || is_theme == 9;
            intent = themeActivityIntent(activity, is_force ? 0 : is_theme);
        } else {
            intent = new Intent(activity, SignInActivity.class);
        }

        if (intent != null) {
            // CLEAR_TOP drops activities above an existing instance of the target, and finish()
            // closes the caller, so back does not return to it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("from", "");
            activity.startActivity(intent);
            activity.finish();
        }

    }

    /**
     * Home key: back to the dashboard of the current login type, the same routing as the start
     * screen.
     */
    public static void goHome(Activity activity) {
        openStartScreen(activity);
    }

    public static void openHome(Activity activity) {
        // Same routing as goHome.
        openStartScreen(activity);
    }

    /**
     * Opens the sign-in page for the saved server login and closes the current screen.
     */
    public static void openLoginPage(Activity activity) {
        Intent intent = new Intent(activity, SignInActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // SignInActivity receives from = "xtream" here, while openStartScreen sends an empty
        // value.
        intent.putExtra("from", "xtream");
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Back on a dashboard screen asks before leaving the app.
     */
    public static void handleBackPressed(Activity activity) {
        showExitDialog(activity);
    }

    public static void handleBackPress(Activity activity) {
        // Same as handleBackPressed; both show the exit dialog.
        showExitDialog(activity);
    }

    public static int getBackgroundResource(Activity activity) {
        // Both background getters delegate to getThemeBackground, which reads the saved theme_page
        // on each call.
        return getThemeBackground(activity);
    }

    public static int getBackgroundRes(Activity activity) {
        return getThemeBackground(activity);
    }

    public static boolean sameContents(Object a, Object b) {
        // Null-safe: two nulls are equal, one null is not.
        return Objects.equals(a, b);
    }

    /**
     * Reopens the themed home after a theme change, using the same 6-to-9-becomes-0 rule as
     * openStartScreen; unlike that method it ignores login_type and sends no from extra.
     */
    public static void restartWithTheme(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        Context applicationContext = activity.getApplicationContext();
        new AppSessionTracker(applicationContext);
        SharedPreferences prefs = applicationContext.getSharedPreferences("APPLICATION_ID_sp_nemosofts", 0);
        prefs.edit();
        int is_theme = prefs.getInt("is_theme", 0);
        boolean is_force = is_theme == 6 || is_theme == 7 || is_theme == 8 || is_theme == 9;
        int theme = is_force ? 0 : is_theme;

        // themeActivityIntent returns null only for a null activity, which the guard above already
        // rules out.
        Intent intent = themeActivityIntent(activity, theme);

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();

    }

    /**
     * Advances to the first start tag, requires it to be font-family and parses it; a document
     * with no start tag throws XmlPullParserException.
     */
    public static FontFamilyResult parseFontFamily(XmlResourceParser parser, Resources resources) throws IOException, XmlPullParserException {
        int type;
        while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            // Moves on to the first start tag.
        }
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        parser.require(XmlPullParser.START_TAG, null, "font-family");
        if (parser.getName().equals("font-family")) {
            return readFamily(parser, resources);
        } else {
            skip(parser);
            return null;
        }
    }

    /**
     * Reads the family attributes, then picks the provider form when both authority and package
     * are set and the local font-file form otherwise. The provider form returns a
     * ProviderFontFamily or throws IllegalArgumentException when neither fallback children nor a
     * query exist; the local form returns a FontFamily, or null when no font child is found.
     */
    private static FontFamilyResult readFamily(XmlResourceParser parser, Resources resources) throws IOException, XmlPullParserException {
        TypedArray array = resources.obtainAttributes(Xml.asAttributeSet(parser), FontAttrs.PROVIDER);
        String fontProviderAuthority = array.getString(0);
        String fontProviderPackage = array.getString(5);
        String fontProviderQuery = array.getString(6);
        String fallbackQuery = array.getString(2);
        int resourceId = array.getResourceId(1, 0);
        // Missing attributes default to strategy 1 and a timeout of 500.
        int strategy = array.getInteger(3, 1);
        int expTimeout = array.getInteger(4, 500);
        String variationSettings = array.getString(7);
        // Recycled once every value has been copied out; the array must not be read after this.
        array.recycle();
        // Without an authority and a package the family lists local font files.
        if (fontProviderAuthority != null && fontProviderPackage != null) {
            // Certificates come from the resource id; id 0 gives an empty list.
            List certs = readStringArrayResource(resources, resourceId);
            List<ProviderFontRequest> requests = new ArrayList<>();
            // Walks the family's direct children until its END_TAG; events that are not start tags
            // are passed over, and skip() consumes each unknown element whole so that its nested
            // end tags do not stop the loop early.
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }

                if (parser.getName().equals("fallback")) {
                    TypedArray arr2 = resources.obtainAttributes(Xml.asAttributeSet(parser), FontAttrs.FALLBACK);
                    try {
                        String query = arr2.getString(0);
                        String systemQuery = arr2.getString(1);
                        String fallbackTag = arr2.getString(2);
                        // A fallback element without a query throws; the error path below releases
                        // the attribute array before rethrowing.
                        if (query == null) {
                            throw new XmlPullParserException("query attribute must be set in fallback element");
                        }
                        // Consumes anything nested inside the fallback element up to its own end
                        // tag.
                        while (parser.next() != XmlPullParser.END_TAG) {
                            skip(parser);
                        }
                        ProviderFontRequest request = new ProviderFontRequest(fontProviderAuthority, fontProviderPackage, query, certs, systemQuery, fallbackTag);
                        requests.add(request);
                    } catch (Throwable error) {
                        if (arr2 != null) {
                            try {
                                if (!(arr2 instanceof AutoCloseable)) {
                                    if (arr2 instanceof ExecutorService) {
                                        DateFormatHelper.shutdown((ExecutorService) arr2);
                                    } else {
                                        arr2.recycle();
                                    }
                                } else {
                                    ((AutoCloseable) arr2).close();
                                }
                            } catch (Throwable closeError) {
                                error.addSuppressed(closeError);
                            }
                        }

                        // rethrow passes the original Throwable on unchanged, whether checked or
                        // not.
                        throw rethrow(error);
                    }

                    // Success path: the same release as above, done once for each fallback
                    // element.
                    if (arr2 instanceof AutoCloseable) {
                        try {
                            ((AutoCloseable) arr2).close();
                        } catch (Exception closeError) {
                            throw rethrow(closeError);
                        }
                    } else if (arr2 instanceof ExecutorService) {
                        DateFormatHelper.shutdown((ExecutorService) arr2);
                    } else {
                        arr2.recycle();
                    }
                } else {
                    skip(parser);
                }
            }

            // Fallback children take precedence: when any exist, the family's own query and
            // fallbackQuery attributes are ignored.
            if (!requests.isEmpty()) {
                return new ProviderFontFamily(requests, strategy, expTimeout, variationSettings);
            } else if (fontProviderQuery == null) {
                throw new IllegalArgumentException("The provider font XML requires query attribute or fallback children.");
            } else {
                // Without fallback children the main query becomes the first request and
                // fallbackQuery, if set, the second.
                requests.add(new ProviderFontRequest(fontProviderAuthority, fontProviderPackage, fontProviderQuery, certs, null, null));
                if (fallbackQuery != null) {
                    requests.add(new ProviderFontRequest(fontProviderAuthority, fontProviderPackage, fallbackQuery, certs, null, null));
                }

                return new ProviderFontFamily(requests, strategy, expTimeout, variationSettings);
            }
        } else {
            List<FontItem> fonts = new ArrayList<>();
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }

                if (parser.getName().equals("font")) {
                    TypedArray arr2 = resources.obtainAttributes(Xml.asAttributeSet(parser), FontAttrs.FONT);
                    // Each attribute is read from its higher index when present, else from the
                    // lower one: weight from 8 or 1, italic 6 or 2, ttc index 9 or 3, variation 7
                    // or 4, and the font resource 5 or 0.
                    int weightAttr = arr2.hasValue(8) ? 8 : 1;
                    int weight = arr2.getInt(weightAttr, 400);
                    int italicAttr = arr2.hasValue(6) ? 6 : 2;
                    // Defaults: weight 400, ttc index 0 and not italic; italic holds only when the
                    // stored value is exactly 1.
                    boolean isItalic = 1 == arr2.getInt(italicAttr, 0);
                    int ttcAttr = arr2.hasValue(9) ? 9 : 3;
                    int variationAttr = arr2.hasValue(7) ? 7 : 4;
                    String variationSettings2 = arr2.getString(variationAttr);
                    int ttcIndex = arr2.getInt(ttcAttr, 0);
                    int resAttr = arr2.hasValue(5) ? 5 : 0;
                    int resourceId2 = arr2.getResourceId(resAttr, 0);
                    // The same attribute yields both the resource id and its string form, kept as
                    // filename.
                    String filename = arr2.getString(resAttr);
                    arr2.recycle();

                    while (parser.next() != XmlPullParser.END_TAG) {
                        skip(parser);
                    }

                    FontItem font = new FontItem(weight, ttcIndex, resourceId2, filename, variationSettings2, isItalic);
                    fonts.add(font);
                } else {
                    skip(parser);
                }
            }

            // A family with no font children yields null rather than an empty FontFamily.
            if (fonts.isEmpty()) {
                return null;
            } else {
                return new FontFamily(fonts.toArray(new FontItem[0]));
            }
        }
    }

    /**
     * Consumes the current element, nested ones included, up to its matching END_TAG. The parser
     * must sit on a START_TAG, which is why depth starts at 1. Example: on <a><b/></a> the events
     * are b start (2), b end (1), a end (0), and the loop stops.
     */
    public static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;

        while (depth > 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    --depth;
                    break;
                case XmlPullParser.START_TAG:
                    ++depth;
            }
        }

    }

    @Nullable
    public static MetadataSet parseVorbisComments(List<String> vorbisCommentFields) {
        // Turns KEY=value fields into metadata entries: picture fields become parsed picture
        // entries, the rest become VorbisComment entries, and bad fields are logged and skipped.
        // Returns null when nothing was kept.
        List commentFrames = new ArrayList<>();

        for (int i = 0; i < vorbisCommentFields.size(); ++i) {
            String vorbisCommentField = vorbisCommentFields.get(i);
            String TAG = Constants2.TAG;

            // The limit of 2 splits only at the first '=': "ARTIST=A=B" gives key ARTIST and value
            // "A=B"; a field with no '=' gives one part and is logged.
            String[] keyAndValue = vorbisCommentField.split("=", 2);
            if (keyAndValue.length != 2) {
                WindowUtils.logWarning("Failed to parse Vorbis comment: " + vorbisCommentField);
            } else if (keyAndValue[0].equals("METADATA_BLOCK_PICTURE")) {
                // The value is base64 decoded and parsed as a picture block; a RuntimeException
                // from either step drops only this field.
                try {
                    byte[] pictureData = Base64.decode(keyAndValue[1], 0);
                    ParsableByteArray pictureBlock = new ParsableByteArray(pictureData);
                    commentFrames.add(VorbisPictureParser.parse(pictureBlock));
                } catch (RuntimeException exception) {
                    WindowUtils.logError("Failed to parse vorbis picture", exception);
                }
            } else {
                VorbisComment frame = new VorbisComment(keyAndValue[0], keyAndValue[1]);
                commentFrames.add(frame);
            }
        }

        return commentFrames.isEmpty() ? null : new MetadataSet(commentFrames);
    }

    /**
     * @param activity pass the activity instance.
     */
    public static void showAdsDialog(Activity activity) {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        // Shows the ad popup only when both the image URL and the link are set; with either empty
        // no dialog is built, though the previous one has still been dismissed. Any exception
        // while building leaves the dialog field null.
        try {
            if (dialog != null) {
                dismissDialog();
                dialog = null;
            }

            if (!ApiConfig.getAdImageUrl().isEmpty() && !ApiConfig.getAdLink().isEmpty()) {
                dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_popup_ads);

                ImageViewRound iv_ads = dialog.findViewById(R.id.iv_ads);
                ProgressBar pb_ads = dialog.findViewById(R.id.pb_ads);

                // Opens the ad when it is clicked.
                dialog.findViewById(R.id.vw_ads).setOnClickListener(new ActivityClickListener(activity,1));

                // Loads the ad image.
                ImageRequest request = EventBus.getInstance().load(ApiConfig.getAdImageUrl().replace(" ", "%20"));
                // Spaces in the URL are replaced by %20 above, and no other characters are
                // encoded. White shows while loading and on error, and the callback receives the
                // progress bar.
                request.placeholder(R.color.white);
                request.error(R.color.white);
                request.into(iv_ads, new HideProgressCallback(pb_ads,0));

                dialog.findViewById(R.id.iv_back_ads).setOnClickListener(
                        new ButtonClickListener(1));

                // On TV boxes focus starts on the back icon so the remote reaches it first.
                if (DeviceUtils.isTvBox(activity)) {
                    dialog.findViewById(R.id.iv_back_ads).requestFocus();
                }

                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    window.getAttributes().windowAnimations = R.style.dialogAnimation;
                }
                dialog.show();

                if (dialog.getWindow() != null) {
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        } catch (Exception e) {
            // Exceptions are swallowed; the field is cleared so later helpers find no dialog to
            // dismiss.
            dialog = null;
        }
    }

    public static void showChildLockDialog(final Context cxt, final int clickType, ChildLockCallback callback) {
        if(cxt==null){
            return;
        }

        if (dialog != null) {
            dismissDialog();
            dialog = null;
        }

        PrefsStore store = new PrefsStore(cxt, 18);
        // A store with no entries counts as no lock: the callback's onNoLock runs at once and no
        // dialog is shown.
        if (store.getAll().isEmpty()) {
            callback.onNoLock();
        }else{
            dialog = new Dialog(cxt);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_child_count);

            dialog.findViewById(R.id.iv_close_adult).setOnClickListener(
                    new ButtonClickListener(19));

            dialog.findViewById(R.id.tv_cancel_adult).setOnClickListener(
                    new ButtonClickListener(20));

            EditText et_pass_adult = dialog.findViewById(R.id.et_password_adult);

            // The unlock listener receives the password field, context, store, callback and
            // clickType; clickType is passed through unchanged from the caller.
            dialog.findViewById(R.id.tv_unlock_adult).setOnClickListener(new ChildLockClickListener(et_pass_adult,cxt,store,callback,clickType));

            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
            dialog.show();

            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Returns the context class loader of a helper thread named "GmsDynamite" in a thread group
     * named "dynamiteLoader", creating either one when it cannot be found. The method is
     * synchronized, and the result is cached in classLoader only once it is non-null.
     */
    public static synchronized ClassLoader getDynamiteClassLoader() {
        if (classLoader == null) {
            Thread thread = loaderThread;
            ClassLoader loader = null;
            if (thread == null) {
                // The group is searched for under the main thread's group; if that group is null
                // the search is skipped and loaderThread stays null.
                ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
                if (threadGroup != null) {
                    // The enumeration runs under a lock on Void.class, so any other code locking
                    // the same class object waits for it.
                    synchronized (Void.class) {
                        try {
                            int groupCount = threadGroup.activeGroupCount();
                            ThreadGroup[] threadGroups = new ThreadGroup[groupCount];
                            threadGroup.enumerate(threadGroups);
                            ThreadGroup loaderGroup = null;

                            for (int i = 0; i < groupCount; ++i) {
                                ThreadGroup candidateGroup = threadGroups[i];
                                if ("dynamiteLoader".equals(candidateGroup.getName())) {
                                    loaderGroup = candidateGroup;
                                    break;
                                }
                            }

                            if (loaderGroup == null) {
                                loaderGroup = new ThreadGroup(threadGroup, "dynamiteLoader");
                            }

                            int threadCount = loaderGroup.activeCount();
                            Thread[] threads = new Thread[threadCount];
                            loaderGroup.enumerate(threads);

                            for (int i = 0; i < threadCount; ++i) {
                                Thread candidate = threads[i];
                                if ("GmsDynamite".equals(candidate.getName())) {
                                    thread = candidate;
                                    break;
                                }
                            }

                            // A new helper thread starts with a null context class loader, so the
                            // read below gives null unless something sets the loader later.
                            if (thread == null) {
                                thread = new PriorityThread(loaderGroup, "GmsDynamite");
                                thread.setContextClassLoader(null);
                                thread.start();
                            }
                        } catch (SecurityException exception) {
                            int length = String.valueOf(exception.getMessage()).length();
                            new StringBuilder(length + 39);
                        }
                    }
                }

                // Stored even when null, in which case the next call searches again.
                loaderThread = thread;
            }

            if (thread != null) {
                // Reads from the shared loaderThread while holding the thread's monitor.
                synchronized (thread) {
                    try {
                        loader = loaderThread.getContextClassLoader();
                    } catch (SecurityException exception) {
                        int length2 = String.valueOf(exception.getMessage()).length();

                        new StringBuilder(length2 + 41);
                    }
                }
            }

            classLoader = loader;
        }

        return classLoader;
    }

    /**
     * Compresses data in zlib format at BEST_SPEED and returns the compressed bytes.
     */
    public static byte[] deflate(byte[] data) throws IOException {
        Deflater deflater = new Deflater(Deflater.BEST_SPEED);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        // Closing the stream at the end of the try finishes the compressed data before toByteArray
        // reads it; the deflater is ended in finally to free its native memory, since the stream
        // does not end a Deflater it was handed.
        try (DeflaterOutputStream deflaterStream = new DeflaterOutputStream(byteArrayOutputStream, deflater)) {
            deflaterStream.write(data);
        } finally {
            deflater.end();
        }

        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Runs the callable under the LAX thread policy so disk or network access inside it is not
     * flagged, then restores the previous policy even if the call throws.
     */
    public static Object callWithLaxStrictMode(Callable callable) throws Exception {
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();

        Object result;
        try {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
            result = callable.call();
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }

        return result;
    }

    /**
     * Posts a DispatchTask built from frameInIndex and this object to the main looper; it runs
     * later on the main thread, never inline, even when the caller is already on it.
     */
    public void notifyOnMainThread(int frameInIndex) {
        (new Handler(Looper.getMainLooper())).post(new DispatchTask(frameInIndex, 12, this));
    }

    /**
     * Throws IllegalStateException unless the calling thread's Looper is the handler's. A thread
     * without a Looper is named "null current looper", giving for example "Must be called on main
     * thread, but got null current looper."
     */
    public static void checkOnLooperThread(Handler handler) {
        Looper looper = Looper.myLooper();
        if (looper != handler.getLooper()) {
            String currentThreadName;
            if (looper != null) {
                currentThreadName = looper.getThread().getName();
            } else {
                currentThreadName = "null current looper";
            }

            String expectedThreadName = handler.getLooper().getThread().getName();
            int length = String.valueOf(expectedThreadName).length();
            int capacity = String.valueOf(currentThreadName).length() + (length + 35) + 1;

            String message = new StringBuilder(capacity).append("Must be called on ").append(expectedThreadName)
                    .append(" thread, but got ").append(currentThreadName).append(".").toString();
            throw new IllegalStateException(message);
        }
    }

    /**
     * On the main thread the dismiss task runs at once; from any other thread it is posted to the
     * main looper, since dialog calls belong on the main thread.
     */
    public static void dismissDialog() {
        if (dialog == null) {
            return;
        } else {
            DismissDialogTask dismissDialogTask = new DismissDialogTask(1);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                dismissDialogTask.run();
            } else {
                new Handler(Looper.getMainLooper()).post(dismissDialogTask);
            }
        }
    }

    // reload data
    public static void showResetDialog(Activity activity, String is_auth, Action onReset) {

        // A reload confirm dialog with the reset icon; yes passes onReset and is_auth to
        // ResetClickListener, and a null or finishing activity returns early.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        boolean isTvBox = DeviceUtils.isTvBox(activity);

        if (dialog != null) {
            dismissDialog();
            dialog = null;
        }

        if (isTvBox) {

            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_app_tv);

            ImageView iv_dialog_icon = dialog.findViewById(R.id.iv_dialog_icon);
            iv_dialog_icon.setImageResource(R.drawable.ic_reset);
            iv_dialog_icon.animate().rotation(10).setDuration(300).withEndAction(new IconAnimationEnd(iv_dialog_icon, 11));

            TextView tv_dialog_desc = dialog.findViewById(R.id.tv_dialog_desc);
            tv_dialog_desc.setText(R.string.sure_reload_data);

            TextView TvYes = dialog.findViewById(R.id.tv_do_yes);
            TvYes.setText(R.string.yes);
            TvYes.setOnClickListener(new ResetClickListener(onReset,is_auth,0));

            TextView TvCancel = dialog.findViewById(R.id.tv_do_cancel);
            TvCancel.setText(R.string.no);
            TvCancel.setOnClickListener(new ButtonClickListener(16));

            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
            dialog.show();
            dialog.findViewById(R.id.tv_do_cancel).requestFocus();

        } else {

            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_app);

            ImageView iv_dialog_icon = dialog.findViewById(R.id.iv_dialog_icon);
            iv_dialog_icon.setImageResource(R.drawable.ic_reset);
            iv_dialog_icon.animate().rotation(10).setDuration(300).withEndAction(new IconAnimationEnd(iv_dialog_icon, 12));

            TextView tv_dialog_title = dialog.findViewById(R.id.tv_dialog_title);
            tv_dialog_title.setText(R.string.reload_data);

            TextView tv_dialog_msg = dialog.findViewById(R.id.tv_dialog_msg);
            tv_dialog_msg.setText(R.string.sure_reload_data);

            dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new ButtonClickListener(17));

            TextView TvNo = dialog.findViewById(R.id.tv_dialog_no);
            TvNo.setText(R.string.no);
            TvNo.setOnClickListener(new ButtonClickListener(18));

            TextView TvYes = dialog.findViewById(R.id.tv_dialog_yes);
            TvYes.setText(R.string.yes);
            TvYes.setOnClickListener(new ResetClickListener(onReset,is_auth,1));

            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
            dialog.show();

        }

        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

    }

    public static void showDeleteDialog(Context context, DeleteListener onDelete) {

        // Delete confirm dialog; yes is labelled delete and passes onDelete to
        // DeleteClickListener. Only a null context is rejected, since a plain Context has no
        // finishing state to check.
        if (context == null) {
            return;
        }

        boolean isTvBox = DeviceUtils.isTvBox(context);

        if (dialog != null) {
            dismissDialog();
            dialog = null;
        }

        if (isTvBox) {

            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_app_tv);

            ImageView iv_dialog_icon = dialog.findViewById(R.id.iv_dialog_icon);
            iv_dialog_icon.setImageResource(R.drawable.ic_trash);
            iv_dialog_icon.animate().rotation(10).setDuration(300).withEndAction(new IconAnimationEnd(iv_dialog_icon, 9));

            TextView tv_dialog_desc = dialog.findViewById(R.id.tv_dialog_desc);
            tv_dialog_desc.setText(R.string.sure_delete);

            TextView TvYes = dialog.findViewById(R.id.tv_do_yes);
            TvYes.setText(R.string.delete);
            TvYes.setOnClickListener(new DeleteClickListener(onDelete, 0));

            TextView TvCancel = dialog.findViewById(R.id.tv_do_cancel);
            TvCancel.setText(R.string.cancel);
            TvCancel.setOnClickListener(new ButtonClickListener(12));

            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
            dialog.show();
            dialog.findViewById(R.id.tv_do_cancel).requestFocus();

        } else {

            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_app);

            ImageView iv_dialog_icon = dialog.findViewById(R.id.iv_dialog_icon);
            iv_dialog_icon.setImageResource(R.drawable.ic_trash);
            iv_dialog_icon.animate().rotation(10).setDuration(300).withEndAction(new IconAnimationEnd(iv_dialog_icon, 10));

            TextView tv_dialog_title = dialog.findViewById(R.id.tv_dialog_title);
            tv_dialog_title.setText(R.string.delete);

            TextView tv_dialog_msg = dialog.findViewById(R.id.tv_dialog_msg);
            tv_dialog_msg.setText(R.string.sure_delete);

            dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new ButtonClickListener(14));

            TextView TvNo = dialog.findViewById(R.id.tv_dialog_no);
            TvNo.setText(R.string.cancel);
            TvNo.setOnClickListener(new ButtonClickListener(15));

            TextView TvYes = dialog.findViewById(R.id.tv_dialog_yes);
            TvYes.setText(R.string.delete);
            TvYes.setOnClickListener(new DeleteClickListener(onDelete, 1));

            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
            dialog.show();

        }

        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

    }

    public static void showExitDialog(Activity activity) {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (dialog != null) {
            dismissDialog();
            dialog = null;
        }

        boolean isTvBox = DeviceUtils.isTvBox(activity);

        // On TV boxes the dialog_app_tv layout is used as it is: no icon or text is set, only the
        // two button listeners.
        if (isTvBox) {

            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_app_tv);

            dialog.findViewById(R.id.tv_do_cancel).setOnClickListener(new ButtonClickListener(0));
            // Yes builds an ActivityClickListener with the activity on both layouts, with case 0
            // here and 2 in the other branch.
            dialog.findViewById(R.id.tv_do_yes).setOnClickListener(new ActivityClickListener(activity, 0));

            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
            dialog.show();
            dialog.findViewById(R.id.tv_do_cancel).requestFocus();

        } else {

            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_app);

            ImageView iv_dialog_icon = dialog.findViewById(R.id.iv_dialog_icon);
            iv_dialog_icon.setImageResource(R.drawable.ic_exit_to_app);
            iv_dialog_icon.animate().rotation(10).setDuration(300).withEndAction(new IconAnimationEnd(iv_dialog_icon, 5));

            TextView tv_dialog_title = dialog.findViewById(R.id.tv_dialog_title);
            tv_dialog_title.setText(R.string.exit);

            TextView tv_dialog_msg = dialog.findViewById(R.id.tv_dialog_msg);
            tv_dialog_msg.setText(R.string.sure_exit);

            dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new ButtonClickListener(8));
            dialog.findViewById(R.id.tv_dialog_no).setOnClickListener(new ButtonClickListener(13));
            dialog.findViewById(R.id.tv_dialog_yes).setOnClickListener(new ActivityClickListener(activity, 2));

            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
            dialog.show();

        }

        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

    }

    /**
     * Lets the user pick the sort order for one list type and hands the choice, with the
     * SortPreferences, to FilterClickListener on cancel or submit.
     */
    public static void showFilterDialog(Context context, int filterType, FilterListener listener) {

        if (context == null) {
            return;
        }

        if (dialog != null) {
            dismissDialog();
            dialog = null;
        }

        SortPreferences sortPreferences = new SortPreferences(context);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_filter);

        dialog.findViewById(R.id.iv_close_btn).setOnClickListener(new ButtonClickListener(5));

        // Filter types 1 to 4 read live_order, movie_order, series_order and episodes_order; any
        // other type keeps FALSE. TRUE checks rd_1, while FALSE or null checks rd_2.
        sortOrder = Boolean.FALSE;
        if (filterType == 1) {
            sortOrder = sortPreferences.getBoolean("live_order");
        } else if (filterType == 2) {
            sortOrder = sortPreferences.getBoolean("movie_order");
        } else if (filterType == 3) {
            sortOrder = sortPreferences.getBoolean("series_order");
        } else if (filterType == 4) {
            sortOrder = sortPreferences.getBoolean("episodes_order");
        }

        RadioGroup rg = dialog.findViewById(R.id.rg);
        if (Boolean.TRUE.equals(sortOrder)) {
            rg.check(R.id.rd_1);
        } else {
            rg.check(R.id.rd_2);
        }

        dialog.findViewById(R.id.rd_1).setOnClickListener(new ButtonClickListener(6));
        dialog.findViewById(R.id.rd_2).setOnClickListener(new ButtonClickListener(7));

        dialog.findViewById(R.id.btn_cancel_filter).setOnClickListener(new FilterClickListener(filterType, sortPreferences, listener, 0));
        dialog.findViewById(R.id.btn_submit_filter).setOnClickListener(new FilterClickListener(filterType, sortPreferences, listener, 1));

        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
        dialog.show();

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Writes the low nBytes bytes of value, least significant first; value 0x0102 with nBytes 2
     * writes 0x02 then 0x01, and value 0x10000 with nBytes 2 writes two zero bytes because the
     * upper bytes are dropped.
     */
    public static void writeLongLittleEndian(ByteArrayOutputStream bos, long value, int nBytes) throws IOException {
        byte[] bytes = new byte[nBytes];
        for (int i = 0; i < nBytes; i++) {
            bytes[i] = (byte) ((value >> (8 * i)) & 0xFFL);
        }
        bos.write(bytes);
    }

    public static void writeShortLittleEndian(ByteArrayOutputStream bos, int value) throws IOException {
        // Two-byte form; the int widens to long with its sign, so -1 writes 0xFF 0xFF.
        writeLongLittleEndian(bos, value, 2);
    }

    /**
     * Loops because read may return fewer bytes than asked, and stops only once length bytes are
     * in. End of stream before that throws IllegalStateException; length 0 returns an empty array
     * without reading.
     */
    public static byte[] readFully(InputStream inputStream, int length) throws IOException {
        byte[] data = new byte[length];

        int bytesRead;
        for(int bytesReadTotal = 0; bytesReadTotal < length; bytesReadTotal += bytesRead) {
            bytesRead = inputStream.read(data, bytesReadTotal, length - bytesReadTotal);
            if (bytesRead < 0) {
                throw new IllegalStateException(StringHelper.prefixNumber(length, "Not enough bytes to read: "));
            }
        }

        return data;
    }

    /**
     * Returns a list of byte-array lists: one inner list per referenced array when entries are
     * references, or a single inner list for a flat string array. Each string is base64 decoded,
     * and id 0 or an empty array gives an empty list.
     */
    public static List readStringArrayResource(Resources resources, int resourceId) {
        if (resourceId == 0) {
            return Collections.EMPTY_LIST;
        } else {
            TypedArray typedArray = resources.obtainTypedArray(resourceId);

            ArrayList result;
            try {
                if (typedArray.length() == 0) {
                    return Collections.EMPTY_LIST;
                }

                result = new ArrayList<>();
                // Type 1 is a reference: each entry points to its own string array.
                if (typedArray.getType(0) == 1) {
                    for(int i = 0; i < typedArray.length(); ++i) {
                        int id = typedArray.getResourceId(i, 0);
                        // Entries without a resource id are skipped, so the result may hold fewer
                        // lists than the array has entries.
                        if (id != 0) {
                            String[] stringArray = resources.getStringArray(id);
                            ArrayList certSet = new ArrayList<>();

                            for (String item : stringArray) {
                                certSet.add(Base64.decode(item, 0));
                            }

                            result.add(certSet);
                        }
                    }
                } else {
                    String[] stringArray = resources.getStringArray(resourceId);
                    ArrayList<byte[]> certSet = new ArrayList<>();

                    for (String item : stringArray) {
                        certSet.add(Base64.decode(item, 0));
                    }

                    result.add(certSet);
                }
            } finally {
                // Recycled on the early empty return too, since finally runs for it.
                typedArray.recycle();
            }

            return result;
        }
    }

    /**
     * Reads compressedSize bytes of zlib data from fis in 2048-byte chunks and inflates them into
     * a buffer of exactly decompressedSize bytes. It throws IllegalStateException when the stream
     * ends early, the data is corrupt, the counted bytes differ from compressedSize, or the
     * inflater has not reached the end of the data.
     */
    public static byte[] inflateStream(FileInputStream fis, int compressedSize, int decompressedSize) throws IOException {
        Inflater inflater = new Inflater();

        byte[] buffer;
        try {
            buffer = new byte[decompressedSize];
            byte[] chunk = new byte[2048];
            int bytesRead = 0;
            int bytesInflated = 0;

            // Stops when the inflater finishes, needs a preset dictionary, or compressedSize bytes
            // have been counted.
            while (!inflater.finished() && !inflater.needsDictionary() && bytesRead < compressedSize) {
                int bytesInChunk = fis.read(chunk);
                if (bytesInChunk < 0) {
                    throw new IllegalStateException("Invalid zip data. Stream ended after " + bytesRead + " bytes. Expected " + compressedSize + " bytes");
                }

                inflater.setInput(chunk, 0, bytesInChunk);

                try {
                    // Output is written after what has already been inflated, and the space
                    // offered shrinks each round, so nothing is written past decompressedSize.
                    bytesInflated += inflater.inflate(buffer, bytesInflated, decompressedSize - bytesInflated);
                    bytesRead += bytesInChunk;
                } catch (DataFormatException e) {
                    throw new IllegalStateException(e.getMessage());
                }
            }

            if (bytesRead != compressedSize) {
                throw new IllegalStateException("Didn't read enough bytes during decompression. expected=" + compressedSize + " actual=" + bytesRead);
            }

            if (!inflater.finished()) {
                throw new IllegalStateException("Inflater did not finish");
            }
        } finally {
            // end() frees the inflater's native memory on every path.
            inflater.end();
        }

        return buffer;
    }

    /**
     * Little-endian: byte i is added at bit 8 * i. Masking with 255 stops sign extension, so bytes
     * 0xFF 0x00 give 255, not -1; bytes 0x34 0x12 give 0x1234 = 4660.
     */
    public static long readLittleEndianLong(InputStream inputStream, int byteCount) throws IOException {
        byte[] byteArray = readFully(inputStream, byteCount);
        long result = 0L;

        for(int i = 0; i < byteCount; ++i) {
            result += (long)(byteArray[i] & 255) << 8 * i;
        }

        return result;
    }

    public static void appendValue(StringBuilder builder, Object value, ErrorCallback stringify) throws IOException {
        // With a converter, its result is appended; otherwise CharSequences go in as they are,
        // Characters as one char, and anything else through toString(). A null value with no
        // converter appends "null", as StringBuilder does for a null CharSequence.
        if (stringify != null) {
            ((Appendable) builder).append((CharSequence)stringify.convert(value));
        } else if (value == null ? true : value instanceof CharSequence) {
            ((Appendable) builder).append((CharSequence)value);
        } else if (value instanceof Character) {
            ((Appendable) builder).append(((Character)value).charValue());
        } else {
            ((Appendable) builder).append((CharSequence)value.toString());
        }
    }

    /**
     * Reads a comment header: on the first packet the type 3 header and its signature are checked,
     * then the vendor string is read and dropped, then a count and that many length-prefixed UTF-8
     * strings. When sizePrefixed is true one more byte follows, and its low bit must be set or
     * ParserException is thrown.
     */
    public static ProtoWriter readVorbisComment(ParsableByteArray comment, boolean isFirst, boolean sizePrefixed) throws ParserException {
        if (isFirst) {
            readVorbisHeader(3, comment, false);
        }

        // Vendor string, not kept.
        comment.readString((int)comment.readUnsignedLong(), StandardCharsets.UTF_8);

        long length = comment.readUnsignedLong();
        // The count is cast to int to size the array, and each comment is read with its own
        // length.
        String[] comments = new String[(int) length];
        for (int i = 0; i < length; ++i) {
            comments[i] = comment.readString((int)comment.readUnsignedLong(), StandardCharsets.UTF_8);
        }

        if (sizePrefixed && (comment.readUnsignedByte() & 1) == 0) {
            throw ParserException.create(null, "framing bit expected to be set");
        }
        return new ProtoWriter(8, comments);
    }

    /**
     * Checks a 7-byte header: one type byte equal to headerType, then six signature bytes. With
     * quiet set each failure returns false, otherwise it throws ParserException. Reading stops at
     * the first wrong byte, so how far the position moves depends on where the check failed.
     */
    public static boolean readVorbisHeader(int headerType, ParsableByteArray scratch, boolean quiet) throws ParserException {
        if (scratch.bytesLeft() < 7) {
            if (quiet) {
                return false;
            }
            else {
                throw ParserException.create(null, "too short header: " + scratch.bytesLeft());
            }
        }

        if (scratch.readUnsignedByte() != headerType) {
            if (quiet) {
                return false;
            }
            else {
                throw ParserException.create(null, "expected header type " + Integer.toHexString(headerType));
            }
        }

        // The six bytes must match, in order, the characters named in the error below.
        if (scratch.readUnsignedByte() == 118 && scratch.readUnsignedByte() == 111 && scratch.readUnsignedByte() == 114 && scratch.readUnsignedByte() == 98 && scratch.readUnsignedByte() == 105 && scratch.readUnsignedByte() == 115) {
            return true;
        }

        if (quiet) {
            return false;
        }
        else {
            throw ParserException.create(null, "expected characters 'vorbis'");
        }
    }

    /**
     * Throws any Throwable without declaring it: the cast to T is erased at runtime, so checked
     * exceptions pass through unchanged. The RuntimeException return type lets callers write throw
     * rethrow(e) so the compiler sees the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Copies each pair into a Bundle sized for the pair count, picking the put method from the
     * value's runtime type. Order matters: a String matches CharSequence before Serializable, and
     * an Integer matches putInt before Serializable. Unsupported types throw
     * IllegalArgumentException naming the type and the key.
     */
    public static final Bundle bundleOf(BundleEntry... pairs) {
        Bundle bundle = new Bundle(pairs.length);

        for (BundleEntry pair : pairs) {
            // The key is cast to String, so a non-String key throws ClassCastException.
            String key = (String) pair.key;
            Object value = pair.value;
            if (value == null) {
                // A null value is stored as a null String, whatever type the caller meant.
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Byte) {
                bundle.putByte(key, ((Number) value).byteValue());
            } else if (value instanceof Character) {
                bundle.putChar(key, (Character) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Float) {
                bundle.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof Integer) {
                bundle.putInt(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Short) {
                bundle.putShort(key, ((Number) value).shortValue());
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof boolean[]) {
                bundle.putBooleanArray(key, (boolean[]) value);
            } else if (value instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) value);
            } else if (value instanceof char[]) {
                bundle.putCharArray(key, (char[]) value);
            } else if (value instanceof double[]) {
                bundle.putDoubleArray(key, (double[]) value);
            } else if (value instanceof float[]) {
                bundle.putFloatArray(key, (float[]) value);
            } else if (value instanceof int[]) {
                bundle.putIntArray(key, (int[]) value);
            } else if (value instanceof long[]) {
                bundle.putLongArray(key, (long[]) value);
            } else if (value instanceof short[]) {
                bundle.putShortArray(key, (short[]) value);
            } else if (value instanceof Object[]) {
                // Object arrays go by component type, checked as Parcelable, then String, then any
                // other CharSequence, then Serializable; a String[] uses putStringArray, while an
                // Integer[] falls through to putSerializable.
                Class elementType = value.getClass().getComponentType();
                WindowUtils.checkNotNull(elementType);
                if (Parcelable.class.isAssignableFrom(elementType)) {
                    bundle.putParcelableArray(key, (Parcelable[]) value);
                } else if (String.class.isAssignableFrom(elementType)) {
                    bundle.putStringArray(key, (String[]) value);
                } else if (CharSequence.class.isAssignableFrom(elementType)) {
                    bundle.putCharSequenceArray(key, (CharSequence[]) value);
                } else {
                    if (!Serializable.class.isAssignableFrom(elementType)) {
                        String canonicalName = elementType.getCanonicalName();
                        throw new IllegalArgumentException("Illegal value array type " + canonicalName + " for key \"" + key + "\"");
                    }
                    bundle.putSerializable(key, (Serializable) value);
                }
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else if (value instanceof IBinder) {
                bundle.putBinder(key, (IBinder) value);
            } else if (value instanceof Size) {
                bundle.putSize(key, (Size) value);
            } else {
                if (!(value instanceof SizeF)) {
                    String canonicalName = value.getClass().getCanonicalName();
                    throw new IllegalArgumentException("Illegal value type " + canonicalName + " for key \"" + key + "\"");
                }
                bundle.putSizeF(key, (SizeF) value);
            }
        }

        return bundle;
    }

    /**
     * Removes every CMCD parameter and keeps the rest; opaque URIs and those without a CMCD
     * parameter come back as the same object. The query is rebuilt grouped by name in order of
     * first appearance, so "?a=1&CMCD=x&b=2&a=3" becomes "?a=1&a=3&b=2".
     */
    public static Uri stripCmcdQuery(Uri uri) {
        if (uri.isHierarchical() && uri.getQueryParameter("CMCD") != null) {
            Uri.Builder uriBuilder = uri.buildUpon();
            uriBuilder.clearQuery();

            for(String parameter : uri.getQueryParameterNames()) {
                if (!parameter.equals("CMCD")) {
                    for (String value : uri.getQueryParameters(parameter)) {
                        uriBuilder.appendQueryParameter(parameter, value);
                    }
                }
            }

            return uriBuilder.build();
        } else {
            return uri;
        }
    }

    /**
     * Picker with five screen options; each calls back through TabClickListener with its own code,
     * 1 to 4 for the first four and 0 for the fifth, and key events go to ScreenKeyListener. The
     * activity must not be null, since isFinishing is called on it first.
     */
    public static void showScreenDialog(final Activity activity, ActionDispatcher listener) {

        if (activity.isFinishing()) {
            return;
        }

        if (dialog != null) {
            dismissDialog();
            dialog = null;
        }

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_screen);
        // The dialog does not cancel itself on back or on outside taps; closing it is left to its
        // listeners.
        dialog.setCancelable(false);

        dialog.findViewById(R.id.iv_screen_one).setOnClickListener(new TabClickListener(listener, 1));
        dialog.findViewById(R.id.iv_screen_two).setOnClickListener(new TabClickListener(listener, 2));
        dialog.findViewById(R.id.iv_screen_three).setOnClickListener(new TabClickListener(listener,3));
        dialog.findViewById(R.id.iv_screen_four).setOnClickListener(new TabClickListener(listener,4));
        dialog.findViewById(R.id.iv_screen_five).setOnClickListener(new TabClickListener(listener,0));

        dialog.setOnKeyListener(new ScreenKeyListener(listener));

        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
        dialog.show();

        if(dialog.getWindow() != null) {
            WindowUtils.prepareWindow(dialog.getWindow());
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Picks a hash map capacity that holds expectedSize entries without resizing at a 0.75 load
     * factor. Under 3 it returns size + 1 after passing the size to
     * CollectionChecks.checkNonnegative; 3 gives ceil(4.0) = 4, and 10 gives ceil(13.33) = 14.
     * From 2^30 up it returns Integer.MAX_VALUE.
     */
    public static int capacityForSize(int expectedSize) {

        if (expectedSize < 3) {
            CollectionChecks.checkNonnegative(expectedSize, "expectedSize");
            return expectedSize + 1;
        }
        if (expectedSize < 1073741824) {
            // 0.75 is the default load factor.
            return (int)Math.ceil(expectedSize / 0.75);
        }
        return Integer.MAX_VALUE;
    }

    /**
     * The same object is equal; otherwise b must be a Map with an equal entry set, which compares
     * keys and values but not the map classes.
     */
    public static boolean mapEquals(Map<?, ?> a, Object b) {
        if (a == b)
            return true;
        if (b instanceof Map) {
            Map<?, ?> bm = (Map<?, ?>) b;
            return a.entrySet().equals(bm.entrySet());
        }
        return false;
    }

    public static void setCodecSpecificData(
            @NonNull MediaFormat format, @NonNull List<byte[]> csd) {
        for (int i = 0; i < csd.size(); i++) {
            byte[] bytes = csd.get(i);
            // Each buffer goes under a key built by StringHelper.prefixNumber from "csd-" and its
            // index; ByteBuffer.wrap shares the array, so later changes to it reach the format's
            // data.
            format.setByteBuffer(StringHelper.prefixNumber(i, "csd-"), ByteBuffer.wrap(bytes));
        }
    }

    /**
     * Splits the buffer into units, each made of a one-byte header, an optional extension byte, an
     * optional size field and the payload. It works on a read-only view, so the caller's position
     * is unchanged, and each payload is a duplicate sharing the same bytes.
     */
    public static ArrayList parseUnits(ByteBuffer buffer) {
        ByteBuffer readBuffer = buffer.asReadOnlyBuffer();
        ArrayList units = new ArrayList<>();
        while (readBuffer.hasRemaining()) {
            int unitType;
            int payloadSize;
            try {
                byte header = readBuffer.get();
                // Bits 3 to 6 give the unit type, bit 2 flags an extension byte and bit 1 a size
                // field. Example: header 0x12 gives type 2, no extension and a size field; a
                // following size byte 0x05 then makes a 5-byte payload.
                unitType = header >> 3 & 0xf;
                if ((header >> 2 & 1) != 0) {
                    // Skips the extension byte.
                    readBuffer.get();
                }
                if ((header >> 1 & 1) != 0) {
                    // The size is stored in up to 8 bytes of 7 bits each.
                    payloadSize = 0;
                    // Each byte adds its low 7 bits, lowest group first, and a clear top bit ends
                    // the size; bytes 0x81 0x01 give 1 + (1 << 7) = 129.
                    for (int i = 0; i < 8; i++) {
                        byte sizeByte = readBuffer.get();
                        payloadSize |= (sizeByte & 0x7f) << i * 7;
                        if ((sizeByte & 0x80) == 0) {
                            break;
                        }
                    }
                } else {
                    // Without a size field the unit takes the rest of the buffer.
                    payloadSize = readBuffer.remaining();
                }
            } catch (BufferUnderflowException e) {
                // A header cut short ends parsing with the units read so far.
                return units;
            }
            // A payload reaching past the limit stops the loop; that unit is dropped and the units
            // found before it are kept.
            if (readBuffer.position() + payloadSize > readBuffer.limit()) {
                break;
            }
            ByteBuffer payload = readBuffer.duplicate();
            ((Buffer) payload).limit(readBuffer.position() + payloadSize);
            units.add(new BitstreamUnit(payload, unitType));
            ((Buffer) readBuffer).position(readBuffer.position() + payloadSize);
        }
        return units;
    }

    /**
     * Estimates a list's scroll offset from two visible children. With canUseExistingSpace false
     * it returns an item count; otherwise it scales that count by the average pixel size of the
     * laid-out items and adds how far childStart sits before the start padding. It returns 0 with
     * no children, no items or a null child.
     */
    public static int computeItemOffset(
            RecyclerState state, OrientationHelper helper, View childStart,
            View childEnd, LayoutPositions layoutManager,
            boolean canUseExistingSpace,
            boolean includeValidPadding) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || childStart == null
                || childEnd == null) {
            return 0;
        }

        final int minPosition = Math.min(LayoutPositions.getPosition(childStart),
                LayoutPositions.getPosition(childEnd));
        final int maxPosition = Math.max(LayoutPositions.getPosition(childStart),
                LayoutPositions.getPosition(childEnd));

        final int itemsBefore;

        // With includeValidPadding the count is the items after the later child, otherwise the
        // items before the earlier one; with 100 items and children at positions 10 and 19, that
        // is 80 with the flag and 10 without.
        if (includeValidPadding) {
            itemsBefore = Math.max(0, state.getItemCount() - maxPosition - 1);
        } else {
            itemsBefore = Math.max(0, minPosition);
        }

        if (!canUseExistingSpace) {
            return itemsBefore;
        }

        final int laidOutArea =
                Math.abs(helper.getDecoratedEnd(childEnd) - helper.getDecoratedStart(childStart));
        final int itemRange =
                Math.abs(LayoutPositions.getPosition(childStart)
                        - LayoutPositions.getPosition(childEnd))
                        + 1;
        // Example: children at 10 and 19 spanning 500 px give 10 items at 50 px each; with 10
        // items before, start-after-padding 0 and a childStart decorated start of -20, the result
        // is round(10 * 50 + 20) = 520.
        final float avgSizePerRow = (float) laidOutArea / itemRange;

        return Math.round(itemsBefore * avgSizePerRow + (helper.getStartAfterPadding()
                - helper.getDecoratedStart(childStart)));
    }

    public static int countItemsBetween(
            RecyclerState state, OrientationHelper helper, View childStart, View childEnd,
            LayoutPositions layoutManager, boolean canUseExistingSpace) {
        // Without existing space it returns the positions from the first to the last child
        // inclusive, e.g. 10 for positions 10 and 19; otherwise it returns the pixels from
        // childStart's decorated start to childEnd's decorated end, capped at the helper's total
        // space.
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || childStart == null
                || childEnd == null) {
            return 0;
        }
        if (!canUseExistingSpace) {
            return Math.abs(LayoutPositions.getPosition(childStart)
                    - LayoutPositions.getPosition(childEnd)) + 1;
        }

        final int laidOutArea = helper.getDecoratedEnd(childEnd)
                - helper.getDecoratedStart(childStart);
        return Math.min(helper.getTotalSpace(), laidOutArea);
    }

    public static int computeScrollRange(
            RecyclerState state, OrientationHelper helper, View childStart, View childEnd,
            LayoutPositions layoutManager, boolean canUseExistingSpace) {
        // Without existing space it returns the item count; otherwise it returns the laid-out
        // pixels per item times the item count, so 500 px over 10 items with 100 items gives 5000.
        // It returns 0 under the same empty or null conditions as the two methods above.
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || childStart == null
                || childEnd == null) {
            return 0;
        }
        if (!canUseExistingSpace) {
            return state.getItemCount();
        }
        final int laidOutArea = helper.getDecoratedEnd(childEnd)
                - helper.getDecoratedStart(childStart);
        final int laidOutRange =
                Math.abs(LayoutPositions.getPosition(childStart)
                        - LayoutPositions.getPosition(childEnd))
                        + 1;
        return (int) ((float) laidOutArea / laidOutRange * state.getItemCount());
    }

    /**
     * Builds the message for a bad index, reporting a negative index first and otherwise an index
     * too large for size. A negative size throws IllegalArgumentException instead of returning a
     * message.
     */
    public static String formatBoundsMessage(String description, int index, int size) {
        if (index < 0) {
            return CanvasLayout.format("%s (%s) must not be negative", description, index);
        }
        if (size >= 0) {
            return CanvasLayout.format("%s (%s) must not be greater than size (%s)", description, index, size);
        }
        int capacity = String.valueOf(size).length() + 15;
        throw new IllegalArgumentException(StringHelper.appendToBuilder(size, "negative size: ", new StringBuilder(capacity)));
    }

    public static void checkArgument(String errorMessage, boolean expression) {
        if (expression) {
            return;
        }
        throw new IllegalArgumentException(errorMessage);
    }

    public static void checkNotEmpty(String reference) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one throws.
        if (TextUtils.isEmpty(reference)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }

    public static void checkNotEmptyWithMessage(String str, String errorMessage) {
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static void checkState(String errorMessage, boolean expression) {
        if (expression) {
            return;
        }
        throw new IllegalStateException(errorMessage);
    }

    public static void checkNotNullWithMessage(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static void checkMainThread(String errorMessage) {
        // Compares loopers, so it passes only on the main thread; a thread without a Looper fails.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(errorMessage);
        }
    }

    /**
     * Valid when 0 <= index < size. Index 5 with size 5 gives "index (5) must be less than size
     * (5)"; a negative index is reported before size is checked, and a negative size with a
     * non-negative index throws IllegalArgumentException instead.
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                int capacity = String.valueOf(size).length() + 15;
                throw new IllegalArgumentException(StringHelper.appendToBuilder(size, "negative size: ", new StringBuilder(capacity)));
            }
            message = CanvasLayout.format("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = CanvasLayout.format("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Requires 0 <= start <= end <= size. The message reports a bad start first, then a bad end,
     * then the order: start 3, end 2, size 5 gives "end index (2) must not be less than start
     * index (3)".
     */
    public static void checkRangeBounds(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(
                    start < 0 || start > size
                            ? formatBoundsMessage(/* description= */ "start index", start, size)
                            : (end < 0 || end > size
                            ? formatBoundsMessage(/* description= */ "end index", end, size)
                            : CanvasLayout.format(
                                    "end index (%s) must not be less than start index (%s)", end, start)));
        }
    }

    /**
     * Two passes from high to low indexes, so a removal never shifts an index still to be visited.
     * Items after toIndex are removed only where drop applies, items from fromIndex to toIndex - 1
     * are removed outright, and the item at toIndex and those before fromIndex stay. Example: six
     * items, fromIndex 1, toIndex 3: indexes 5 and 4 are tested, then 2 and 1 are removed.
     */
    public static void removeIfInRange(List buffer, ItemFilter drop, int fromIndex, int toIndex) {
        for (int i = buffer.size() - 1; i > toIndex; i--) {
            if (drop.apply(buffer.get(i))) {
                buffer.remove(i);
            }
        }
        for (int i = toIndex - 1; i >= fromIndex; i--) {
            buffer.remove(i);
        }
    }

    /**
     * Returns the saved-state handle for the view model key carried in extras, creating it once
     * and keeping it in the store owner's SavedStateHandlesVM. The extras must hold the registry
     * owner, the store owner and the view model key, and enableSavedStateHandles2 must have
     * registered the provider first; each missing piece throws. The default arguments may be null.
     */
    public static final SavedStateHandles createSavedStateHandle2(ExtrasMap extras) {
        LinkedHashMap savedStateRegistryOwner = extras.extras;
        SavedStateRegistryOwner savedStateRegistryOwner2 = (SavedStateRegistryOwner)savedStateRegistryOwner.get(savedStateRegistryOwnerKey);
        if (savedStateRegistryOwner2 == null) {
            throw new IllegalArgumentException("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
        } else {
            ViewModelStoreOwner viewmodelstore = (ViewModelStoreOwner)savedStateRegistryOwner.get(viewModelStoreOwnerKey);
            if (viewmodelstore == null) {
                throw new IllegalArgumentException("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
            } else {
                Bundle args = (Bundle)savedStateRegistryOwner.get(defaultArgsKey);
                String key = (String)savedStateRegistryOwner.get(Clock.VIEW_MODEL_KEY);
                if (key == null) {
                    throw new IllegalArgumentException("CreationExtras must have a value by `VIEW_MODEL_KEY`");
                } else {
                    SavedStateProvider provider = savedStateRegistryOwner2.getSavedStateRegistry().getSavedStateProvider();
                    SavedStateHandlesProvider savedstatehandlesprovider = provider instanceof SavedStateHandlesProvider ? (SavedStateHandlesProvider)provider : null;
                    if (savedstatehandlesprovider == null){
                        throw new IllegalStateException("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
                    }
                    SavedStateHandlesVM handleVM = getSavedStateHandlesVM(viewmodelstore);
                    LinkedHashMap holders = handleVM.handles;
                    SavedStateHandles createHandle = (SavedStateHandles) holders.get(key);
                    // On the first request for this key, restoredState is loaded, the key's entry
                    // is taken out of it, and the bundle is set to null once empty, so a restored
                    // state reaches only one handle.
                    if (createHandle == null) {
                        savedstatehandlesprovider.restoreState();
                        Bundle restoredState = savedstatehandlesprovider.restoredState;
                        Bundle savedState = null;
                        if (restoredState != null && restoredState.containsKey(key)) {
                            savedState = restoredState.getBundle(key);
                            if (savedState == null) {
                                // A key present with a null bundle still counts as restored and
                                // gets an empty Bundle, unlike a missing key, which leaves
                                // savedState null.
                                savedState = bundleOf(new BundleEntry[0]);
                            }

                            restoredState.remove(key);
                            if (restoredState.isEmpty()) {
                                savedstatehandlesprovider.restoredState = null;
                            }
                        }

                        createHandle = SavedStateHandleFactory.create(savedState, args);
                        holders.put(key, createHandle);
                    }

                    return createHandle;
                }
            }
        }
    }

    /**
     * Registers a SavedStateHandlesProvider and a lifecycle observer for it, only while the
     * lifecycle is INITIALIZED or CREATED; later states throw IllegalArgumentException. Once a
     * provider exists, calling it again does nothing. The owner must also be a
     * ViewModelStoreOwner, or the cast throws ClassCastException.
     */
    public static final void enableSavedStateHandles2(SavedStateRegistryOwner owner) {
        LifecycleState lifecycleState = owner.getLifecycle().currentState;
        if (lifecycleState != LifecycleState.INITIALIZED && lifecycleState != LifecycleState.CREATED) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (owner.getSavedStateRegistry().getSavedStateProvider() == null) {
            SavedStateHandlesProvider provider = new SavedStateHandlesProvider(owner.getSavedStateRegistry(), (ViewModelStoreOwner) owner);
            owner.getSavedStateRegistry().registerSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", provider);
            owner.getLifecycle().addObserver(new SavedStateObserver(3, provider));
        }
    }

    static {
        // Five FeatureVersion entries built once at class load; the first four share the values
        // -1, 1L and true, and the fifth has false.
        usageFlags = new FeatureVersion[]{new FeatureVersion("usage_and_diagnostics_listener", -1, 1L, true), new FeatureVersion("usage_and_diagnostics_consents", -1, 1L, true), new FeatureVersion("usage_and_diagnostics_check_consents", -1, 1L, true), new FeatureVersion("usage_and_diagnostics_settings_access", -1, 1L, true), new FeatureVersion("el_capitan", -1, 1L, false)};
    }

}
